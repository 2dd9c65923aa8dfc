/*
 * Bridges a source that hands out a disposable handle to a flow subscriber that expects a demand
 * handle. Signals pass straight through, request ignores demand, and cancel disposes the upstream
 * handle.
 */
package unnamed;

public final class DisposableSubscriber implements SourceObserver, DemandHandle {
    public final FlowSubscriber downstream;
    public DisposableHandle upstream;

    public DisposableSubscriber(FlowSubscriber downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {
        this.upstream = handle;
        // upstream is stored before the downstream sees this object, so a cancel made inside the
        // downstream's onSubscribe already has a handle to dispose.
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void request(long count) {
    }

    @Override
    public final void cancel() {
        this.upstream.dispose();
    }
}
