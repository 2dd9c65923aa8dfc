/*
 * Immutable holder that groups a request's handle, options, fallback and caller context.
 * callerContext is checked to be non-null. scope is cast to SuspendLambdaBase, which throws
 * ClassCastException for any other type.
 */
package unnamed;

public final class RequestBundle {
    public final SuspendLambdaBase handle;
    public final SuspendSource options;
    public final Fallback fallback;
    public final CombinedContext callerContext;

    public RequestBundle(CoroutineScope2 scope, SuspendSource options, Fallback fallback, CombinedContext callerContext) {
        Checks.checkNotNullParameter(callerContext, "callerContext");
        this.handle = (SuspendLambdaBase) scope;
        this.options = options;
        this.fallback = fallback;
        this.callerContext = callerContext;
    }
}
