/*
 * Checked exception that wraps an IabResult built from a response code and message; the result's
 * message becomes the exception message, and a cause may be attached.
 */
package ar.com.beldedor.pasapalabra.util.billing;

/** Thrown when an exception occurred. */
public class IabException extends Exception {
    /**
     * Package-private, so code in this package can read the response details directly.
     */
    IabResult result;

    private IabException(IabResult r) {
        this(r, null);
    }
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    private IabException(IabResult r, Exception cause) {
        super(r.message, cause);
        result = r;
    }
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

}
