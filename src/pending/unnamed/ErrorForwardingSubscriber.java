/*
 * Subscriber that passes completion and errors from its source straight to the downstream
 * observer; on cancel it clears the held value and disposes the upstream.
 */
package unnamed;

public final class ErrorForwardingSubscriber extends DeferredValueDisposable implements SourceObserver {
    private static final long serialVersionUID = 7603343402964826922L;

    public DisposableHandle upstream;

    public ErrorForwardingSubscriber(ValueObserver downstream) {
        super(downstream);
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        // The upstream is stored and the downstream notified only when validate accepts the new
        // handle against the current one.
        if (DisposableChecks.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        set(4);
        this.value = null;
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
