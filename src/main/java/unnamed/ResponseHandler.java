/*
 * A single untyped callback; the receiver must cast the response to whatever type the caller
 * sends.
 */
package unnamed;

/**
 * Receives the result of a game helper call (a Desafio, a snapshot value...).
 */
public interface ResponseHandler {
    void onResponse(Object response);
}
