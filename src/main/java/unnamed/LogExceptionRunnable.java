/*
 * Runs a delegate runnable and, if it throws, logs the throwable at SEVERE level with the
 * delegate's string form before propagating it.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Wraps a {@code Runnable}, logging and rethrowing if the run method throws. */
public final class LogExceptionRunnable implements Runnable {
  public static final Logger LOGGER =
      Logger.getLogger(LogExceptionRunnable.class.getName());
  public final Runnable delegate;

  public LogExceptionRunnable(Runnable delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    try {
      this.delegate.run();
    } catch (Throwable t) {
      Level level = Level.SEVERE;
      String concat = "Exception while executing runnable " + this.delegate;
      LOGGER.log(level, concat, t);
      // Runtime exceptions and errors are rethrown unchanged; any other throwable is wrapped in an
      // AssertionError because run cannot declare checked exceptions.
      if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      if (!(t instanceof Error)) {
        throw new AssertionError(t);
      }
      throw (Error) t;
    }
  }

  @Override
  public final String toString() {
    return "LogExceptionRunnable(" + this.delegate + ")";
  }
}
