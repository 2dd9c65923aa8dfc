/*
 * Multicasts values to observers and keeps the latest notification, which each new subscriber
 * receives first. A completion or error ends the stream for current and later observers. The
 * subscriber list is an immutable array replaced with compareAndSet, and terminalEvent marks the
 * end. version and latestValue are changed together under the write lock and read together under
 * the read lock, so a newcomer's replayed value and its starting version match.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject extends BaseObservable implements EventObserver {
    public static final SubjectSubscription[] EMPTY_SUBSCRIBERS = new SubjectSubscription[0];
    /**
     * Same length as EMPTY_SUBSCRIBERS but a different instance: the code tells the two apart by
     * identity, and TERMINATED means no more subscribers can join.
     */
    public static final SubjectSubscription[] TERMINATED = new SubjectSubscription[0];
    public static final Object[] EMPTY = new Object[0];
    public final AtomicReference subscribers;
    /**
     * Null while the subject is live; holds TerminalMarkers.TERMINATED after completion, or the
     * Throwable after an error.
     */
    public final AtomicReference terminalEvent;
    public final Lock readLock;
    public final Lock writeLock;
    /**
     * Holds the last value as wrapped by Notifications, including the final completion or error
     * notification.
     */
    public final AtomicReference latestValue;
    /**
     * Raised by one for each stored notification; it is passed with every emit and stored as a new
     * subscription's starting index.
     */
    public long version;

    public PublishSubject() {
        ReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
        this.latestValue = new AtomicReference();
        this.terminalEvent = new AtomicReference();
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        // A subject that has already ended cancels any upstream it is handed.
        if (this.terminalEvent.get() != null) {
            disposable.dispose();
        }
    }

    @Override
    public final void onNext(Object value) {
        NullGuard.requireNonNull(value, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Values that arrive after termination are dropped silently.
        if (this.terminalEvent.get() == null) {
            Object nextValue = Notifications.next(value);
            this.writeLock.lock();
            version += 1L;
            this.latestValue.lazySet(nextValue);
            this.writeLock.unlock();

            // Iterates the array as read once, so subscribers added during this loop are not part
            // of it.
            for (SubjectSubscription subscription : (SubjectSubscription[]) this.subscribers.get()) {
                subscription.emit(version, nextValue);
            }
        }
    }

    @Override
    public final void subscribeObserver(EventObserver observer) {
        SubjectSubscription newSubscription = new SubjectSubscription(observer, this);
        // The observer gets its handle before joining, so it can cancel even before the add below.
        observer.onSubscribe(newSubscription);
        while (true) {
            SubjectSubscription[] snapshot = (SubjectSubscription[]) this.subscribers.get();
            // Late subscribers are not added; they get onComplete or the stored error at once.
            if (snapshot == TERMINATED) {
                Throwable terminal = (Throwable) this.terminalEvent.get();
                if (terminal == TerminalMarkers.TERMINATED) {
                    observer.onComplete();
                    return;
                }
                observer.onError(terminal);
                return;
            }
            int length = snapshot.length;
            SubjectSubscription[] updated = new SubjectSubscription[length + 1];
            System.arraycopy(snapshot, 0, updated, 0, length);
            updated[length] = newSubscription;
            // If another thread changed the array first, the loop rereads it and copies again.
            if (this.subscribers.compareAndSet(snapshot, updated)) {
                // If the subscription was cancelled between onSubscribe and the add, it is removed
                // again and nothing is delivered.
                if (newSubscription.cancelled) {
                    this.removeSubscription(newSubscription);
                    return;
                }
                if (!newSubscription.cancelled) {
                    // Replay the latest value to the new subscriber.
                    Object value;
                    // Locking the subscription keeps this replay from racing with its own cancel
                    // and start flags.
                    synchronized (newSubscription) {
                        if (newSubscription.cancelled) {
                            return;
                        }
                        if (newSubscription.started) {
                            return;
                        }
                        PublishSubject owner = newSubscription.parent;
                        Lock ownerReadLock = owner.readLock;
                        ownerReadLock.lock();
                        // The starting index and the value are read under the read lock so that
                        // both come from the same update.
                        newSubscription.index = owner.version;
                        value = owner.latestValue.get();
                        ownerReadLock.unlock();
                        newSubscription.emitting = value != null;
                        newSubscription.started = true;
                    }
                    // When test returns false for the replayed value, notifications queued in the
                    // meantime are drained next.
                    if (value != null && !newSubscription.test(value)) {
                        newSubscription.drainQueue();
                    }
                }
                return;
            }
        }
    }

    public final void removeSubscription(SubjectSubscription target) {
        SubjectSubscription[] current;
        SubjectSubscription[] updated;
        do {
            current = (SubjectSubscription[]) this.subscribers.get();
            int length = current.length;
            // An empty or terminated array has nothing to remove.
            if (length == 0) {
                return;
            }

            int index = -1;
            for (int i = 0; i < length; i++) {
                // Matches by identity and removes only the first occurrence.
                if (current[i] == target) {
                    index = i;
                    break;
                }
            }

            if (index < 0) {
                return;
            }

            // Removing the last subscriber reuses the shared EMPTY_SUBSCRIBERS. Otherwise the copy
            // skips the index: removing index 1 of 3 keeps entries 0 and 2.
            if (length == 1) {
                updated = EMPTY_SUBSCRIBERS;
            } else {
                updated = new SubjectSubscription[length - 1];
                System.arraycopy(current, 0, updated, 0, index);
                System.arraycopy(current, index + 1, updated, index, length - index - 1);
            }
        } while (!this.subscribers.compareAndSet(current, updated));
    }

    @Override
    public final void onComplete() {
        // Only the first terminal call takes effect; later onComplete calls do nothing.
        if (this.terminalEvent.compareAndSet(null, TerminalMarkers.TERMINATED)) {
            Object notification = Notifications.complete();
            // Swapping in TERMINATED returns the final subscriber list and blocks new joins in one
            // step.
            SubjectSubscription[] terminalSubscribers = (SubjectSubscription[]) this.subscribers.getAndSet(TERMINATED);
            if (terminalSubscribers != TERMINATED) {
                this.writeLock.lock();
                version += 1L;
                this.latestValue.lazySet(notification);
                this.writeLock.unlock();
            }

            for (SubjectSubscription subscription : terminalSubscribers) {
                subscription.emit(version, notification);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        NullGuard.requireNonNull(error, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        // If an end state is already set, the error goes to ErrorHandler instead of the
        // subscribers, and the subject stays as it was.
        while (!this.terminalEvent.compareAndSet(null, error)) {
            if (this.terminalEvent.get() != null) {
                ErrorHandler.onError(error);
                return;
            }
        }

        Object notification = Notifications.error(error);
        SubjectSubscription[] terminalSubscribers = (SubjectSubscription[]) this.subscribers.getAndSet(TERMINATED);
        // The error notification is stored and versioned like any value, then sent to each former
        // subscriber.
        if (terminalSubscribers != TERMINATED) {
            this.writeLock.lock();
            version += 1L;
            this.latestValue.lazySet(notification);
            this.writeLock.unlock();
        }

        for (SubjectSubscription subscription : terminalSubscribers) {
            subscription.emit(version, notification);
        }
    }
}
