/*
 * Handle that owns a RequestTask built from the spec and flag, and reports that task's current
 * result. getLock exposes a private monitor object, while listeners, count and cancelled start
 * empty, zero and false.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingRequest implements RequestHandle {
    public boolean cancelled;
    public int count;
    public final ArrayList listeners;
    public final Object lock;
    public final RequestTask request;

    public PendingRequest(RequestSpec spec, boolean enabled) {
        this.request = new RequestTask(spec, enabled);
        this.listeners = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object getLock() {
        return this.lock;
    }

    @Override
    public final TaskResult getResult() {
        return this.request.result;
    }
}
