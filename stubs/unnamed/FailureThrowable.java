// Stands in for Guava's renamed failure throwable of AbstractFuture, which FutureFailure creates.
package unnamed;

public final class FailureThrowable extends Throwable {
    public FailureThrowable(String message, int kind) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
