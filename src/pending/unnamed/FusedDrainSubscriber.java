/*
 * Sits between an upstream source and a downstream subscriber, buffering items in a queue and
 * handing them on in one of three drain loops. onSubscribe negotiates queue fusion: a synchronous
 * fused source (mode 1) is read until poll returns null, while an asynchronous one (mode 2) or a
 * new bounded queue is filled by upstream and replenished in batches. The atomic integer this
 * class extends serves as a missed-work counter, so signals that arrive during a loop cause
 * another pass. queue, produced, limit, requested, worker and done come from the base class.
 */
package unnamed;

public final class FusedDrainSubscriber extends BaseDrainSubscriber {
    private static final long serialVersionUID = -4547113800637756442L;
    public final ReactiveFlowableSubscriber downstream;

    public FusedDrainSubscriber(ReactiveFlowableSubscriber actual, WorkerHandle queueSupplier, int prefetch) {
        super(queueSupplier, prefetch);
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(StreamSubscription subscription) {
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusedQueueSubscription) {
                FusedQueue fusedQueue = (FusedQueueSubscription) subscription;
                int mode = fusedQueue.requestFusion(7);
                // Any mode other than 1 or 2 falls through to a bounded queue of prefetch size.
                if (mode == 1) {
                    // A synchronous source already holds all its items, so done is set at once and
                    // nothing is requested from upstream.
                    this.sourceMode = 1;
                    this.queue = fusedQueue;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    return;
                }
                if (mode == 2) {
                    // Asynchronous fusion reads upstream's own queue, but items still arrive only
                    // on request, so prefetch is requested after downstream subscribes.
                    this.sourceMode = 2;
                    this.queue = fusedQueue;
                    this.downstream.onSubscribe(this);
                    subscription.request(this.prefetch);
                    return;
                }
            }
            this.queue = new BoundedArrayQueue(this.prefetch);
            // Downstream learns of the subscription before the first request, so no item can reach
            // it before its onSubscribe runs.
            this.downstream.onSubscribe(this);
            subscription.request(this.prefetch);
        }
    }

    @Override
    public final void drainAsync() {
        ReactiveSubscriber subscriber = this.downstream;
        PollableQueue queue = this.queue;
        // emitted resumes from produced so replenishment batches span separate drain calls.
        long emitted = this.produced;
        int missed = 1;
        while (true) {
            long requestedCount = this.requested.get();
            while (emitted != requestedCount) {
                // done is read before polling, so an empty queue with done true means no items
                // remain.
                boolean isDone = this.done;
                Object value;
                try {
                    value = queue.poll();
                } catch (Throwable failure) {
                    ThrowableUtils.throwIfFatal(failure);
                    this.upstream.cancel();
                    queue.clear();
                    subscriber.onError(failure);
                    this.worker.dispose();
                    return;
                }
                boolean isEmpty = value == null;
                if (checkTerminated(isDone, isEmpty, subscriber)) {
                    return;
                }
                if (isEmpty) {
                    break;
                }
                subscriber.onNext(value);
                emitted++;
                // Every limit items, the outstanding demand drops by that many and upstream is
                // asked for the same number; e.g. with limit 3, the third item lowers requested by
                // 3 and requests 3 more. Unbounded demand (Long.MAX_VALUE) is left unchanged.
                if (emitted == this.limit) {
                    if (requestedCount != Long.MAX_VALUE) {
                        requestedCount = this.requested.addAndGet(-emitted);
                    }
                    this.upstream.request(emitted);
                    emitted = 0;
                }
            }
            // Once demand is met, completion or an error can still be delivered without waiting
            // for more requests.
            if (emitted == requestedCount && checkTerminated(this.done, queue.isEmpty(), subscriber)) {
                return;
            }
            // If no new drain signal came in, produced is saved and the counter is reduced; a
            // non-zero result means more signals arrived and the loop runs again.
            int currentMissed = get();
            if (missed == currentMissed) {
                this.produced = emitted;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            } else {
                missed = currentMissed;
            }
        }
    }

    @Override
    public final void drainFused() {
        ReactiveFlowableSubscriber subscriber = this.downstream;
        int missed = 1;
        while (!this.cancelled) {
            boolean isDone = this.done;
            // In fused mode downstream pulls items itself through poll, so onNext(null) only
            // signals that data may be ready.
            subscriber.onNext(null);
            if (isDone) {
                Throwable failure = this.error;
                if (failure != null) {
                    subscriber.onError(failure);
                } else {
                    subscriber.onComplete();
                }
                this.worker.dispose();
                return;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void drainSync() {
        ReactiveSubscriber subscriber = this.downstream;
        PollableQueue queue = this.queue;
        long emitted = this.produced;
        int missed = 1;
        while (true) {
            long requestedCount = this.requested.get();
            while (emitted != requestedCount) {
                Object value;
                try {
                    value = queue.poll();
                } catch (Throwable failure) {
                    ThrowableUtils.throwIfFatal(failure);
                    this.upstream.cancel();
                    subscriber.onError(failure);
                    this.worker.dispose();
                    return;
                }
                if (this.cancelled) {
                    return;
                }
                // In sync mode a null poll means the source is exhausted, so it completes without
                // consulting done.
                if (value == null) {
                    subscriber.onComplete();
                    this.worker.dispose();
                    return;
                } else {
                    subscriber.onNext(value);
                    emitted++;
                }
            }
            if (this.cancelled) {
                return;
            }
            // After demand runs out, an empty queue also ends the stream; otherwise the loop waits
            // for more requests through the missed counter.
            if (queue.isEmpty()) {
                subscriber.onComplete();
                this.worker.dispose();
                return;
            } else {
                int currentMissed = get();
                if (missed == currentMissed) {
                    this.produced = emitted;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                } else {
                    missed = currentMissed;
                }
            }
        }
    }

    @Override
    public final Object poll() {
        Object value = this.queue.poll();
        // Sync mode never asks upstream for more; otherwise every limit polls request that many,
        // e.g. with limit 3 the third poll resets produced to 0 and requests 3.
        if (value != null && this.sourceMode != 1) {
            long nextProduced = this.produced + 1;
            if (nextProduced == this.limit) {
                this.produced = 0L;
                this.upstream.request(nextProduced);
            } else {
                this.produced = nextProduced;
            }
        }
        return value;
    }
}
