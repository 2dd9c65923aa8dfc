/*
 * Wraps a CancellableTask that waits on a Mutex and forwards completion, cancellation, resume and
 * context queries to it unchanged. Only intercept adds behavior: it resumes the task with an
 * UnlockAction bound to the owner and, when that succeeds, clears the owner's slot in Mutex.g.
 */
package unnamed;

public final class DelegatingContinuation implements CancellableCall, Waiter {
    public final Mutex owner;
    public final CancellableTask delegate;

    public DelegatingContinuation(Mutex owner, CancellableTask delegate) {
        super();
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public ResumeToken intercept(Callback2 callback, Object o) {
        ResumeToken token;
        // The value is cast to UnitValue, so any other type throws ClassCastException.
        UnitValue state = (UnitValue) o;
        token = this.delegate.tryResumeWith(new UnlockAction(this.owner, this, 1), state);
        // A null token means the task was not resumed, and then the owner's slot is left as it
        // was.
        if (token != null) {
            Mutex.g.set(this.owner, null);
        }
        return token;
    }

    @Override
    public void completeWith(SegmentHolder holder, int mode) {
        this.delegate.completeWith(holder, mode);
    }

    @Override
    public boolean cancelWith(Throwable exception) {
        return this.delegate.cancelWith(exception);
    }

    @Override
    public void tryResume(Object value) {
        this.delegate.tryResume(value);
    }

    @Override
    public ExecutionContext getContext() {
        return this.delegate.context;
    }

    @Override
    public boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
