/*
 * Suspend-lambda body of two arguments over an upstream flow source. create builds a fresh
 * instance that shares the upstream and stores its first argument in value. invoke creates one
 * such instance and starts invokeSuspend with the unit value. invokeSuspend rethrows a failed
 * resume result first, then reads value back as the scope.
 */
package unnamed;

public final class FlowCollectorCoroutine extends SuspendLambdaBase implements CoroutineScope2 {
    public Object value;
    public final FlowSource upstream;

    public FlowCollectorCoroutine(FlowSource upstream, ContinuationHandle continuation) {
        super(2, continuation);
        this.upstream = upstream;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle completion) {
        FlowCollectorCoroutine flowCollectorCoroutine = new FlowCollectorCoroutine(this.upstream, completion);
        // The scope passed to create is kept here until invokeSuspend reads it.
        flowCollectorCoroutine.value = obj;
        return flowCollectorCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((FlowCollectorCoroutine) create((ScopeHandle) scope, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        ScopeHandle scope = (ScopeHandle) this.value;
        // never completes normally
        throw null;
    }
}
