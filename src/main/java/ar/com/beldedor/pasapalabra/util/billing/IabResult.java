/*
 * Immutable pair of a billing response code and its message, both final and set only in the
 * constructor.
 */
package ar.com.beldedor.pasapalabra.util.billing;

/**
 * Outcome of a billing operation: the response code and a message describing it.
 */
public class IabResult {
    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }
}
