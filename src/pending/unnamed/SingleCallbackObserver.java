/*
 * Relays a single terminal signal to downstream through a scheduler. onSuccess and onError store
 * their argument, and every terminal call schedules this object as a task, replacing the held
 * upstream handle with the one the scheduler returns. run later performs the delivery to
 * downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCallbackObserver extends AtomicReference implements ResultObserver, DisposableHandle, Runnable {
    private static final long serialVersionUID = 8571289934935992137L;
    public final ResultObserver downstream;
    public final TaskScheduler scheduler;
    public Object value;
    public Throwable error;

    public SingleCallbackObserver(ResultObserver downstream, TaskScheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {
        // Downstream is told about this observer only when setOnce accepts the upstream handle.
        if (DisposableRefs.setOnce(this, handle)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this);
    }

    @Override
    public final void onComplete() {
        DisposableRefs.replace(this, this.scheduler.schedule(this));
    }

    @Override
    public final void onError(Throwable error) {
        this.error = error;
        DisposableRefs.replace(this, this.scheduler.schedule(this));
    }

    @Override
    public final void onSuccess(Object value) {
        this.value = value;
        DisposableRefs.replace(this, this.scheduler.schedule(this));
    }

    @Override
    public final void run() {
        Throwable error = this.error;
        ResultObserver downstream = this.downstream;
        if (error != null) {
            this.error = null;
            downstream.onError(error);
            return;
        }
        Object value = this.value;
        if (value != null) {
            this.value = null;
            downstream.onSuccess(value);
            return;
        }
        downstream.onComplete();
    }
}
