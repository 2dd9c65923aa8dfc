package unnamed;

public final class FutureFailure {
    public final Throwable failure;

    static {
        // instantiated once when the class loads; the result is not kept
        new FutureFailure(new FailureThrowable("Failure occurred while trying to finish a future.", 0));
    }

    /**
     * A null cause throws NullPointerException before the field is set.
     */
    public FutureFailure(Throwable cause) {
        // null check
        cause.getClass();
        this.failure = cause;
    }

}
