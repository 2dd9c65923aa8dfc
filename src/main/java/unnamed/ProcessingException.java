/*
 * Final exception type over BaseException, built from a message, a cause, or both; it adds no
 * state.
 */
package unnamed;

public final class ProcessingException extends BaseException {
    private static final long serialVersionUID = 1L;

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }

    public ProcessingException(Throwable cause) {
        super(cause);
    }
}
