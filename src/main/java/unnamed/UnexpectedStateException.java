/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public final class UnexpectedStateException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public UnexpectedStateException(String message) {
    super(message);
  }
}
