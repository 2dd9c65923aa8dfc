/*
 * Unchecked exception carrying a message and, optionally, a cause, both passed straight to
 * RuntimeException.
 */
package unnamed;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message) {
        super(message);
    }

    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
