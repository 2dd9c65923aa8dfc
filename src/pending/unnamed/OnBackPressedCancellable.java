/*
 * Undoes a back callback's registration with its dispatcher when cancel is called.
 */
package unnamed;

public final class OnBackPressedCancellable implements CancelHandle {
    public final BackDispatcher owner;
    public final BackCallback callback;

    public OnBackPressedCancellable(BackDispatcher dispatcher, BackCallback backCallback) {
        // Only the callback is null-checked; the dispatcher is first dereferenced in cancel.
        Checks.requireNotNull(backCallback, "onBackPressedCallback");
        this.owner = dispatcher;
        this.callback = backCallback;
    }

    @Override
    public void cancel() {
        BackDispatcher dispatcher = this.owner;
        CallbackDeque callbacks = dispatcher.callbacks;
        BackCallback backCallback = this.callback;
        callbacks.remove(backCallback);
        // If this callback is handling a back gesture in progress, it is told the gesture was
        // cancelled, and the dispatcher stops holding it.
        if (Checks.areEqual(dispatcher.inProgressCallback, backCallback)) {
            backCallback.handleOnBackCancelled();
            dispatcher.inProgressCallback = null;
        }
        backCallback.removeCancellable(this);
        // The enabled-changed hook runs once and is then set to null, so this callback no longer
        // calls it.
        FullscreenCallback fullscreenCallback = backCallback.getEnabledChangedCallback$activity_release();
        if (fullscreenCallback != null) {
            fullscreenCallback.invoke();
        }
        backCallback.setEnabledChangedCallback$activity_release(null);
    }
}
