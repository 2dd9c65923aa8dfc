/*
 * Holds one shared PushSender, created eagerly when the class loads.
 */
package ar.com.beldedor.pasapalabra.api;

public class PushSender {

    public static final PushSender instance = new PushSender();

}
