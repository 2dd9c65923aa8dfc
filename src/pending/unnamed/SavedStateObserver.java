/*
 * Ties a result callback registered under a key to lifecycle events. ON_START makes the callback
 * active and delivers any result kept for the key: first an already-parsed one, then a stored raw
 * one parsed through the contract. Each is removed before it is delivered, so it arrives only
 * once. ON_STOP makes the key inactive until the next start, and ON_DESTROY unregisters the key
 * from the registry.
 */
package unnamed;

public final class SavedStateObserver implements StateChangeObserver
{
    public final ResultRegistry registry;
    public final String key;
    public final ResultHandler callback;
    public final ResultContract contract;
    
    public SavedStateObserver(final ResultRegistry registry, final String key, final ResultHandler callback, final ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }
    
    @Override
    public final void onStateChanged(final LifecycleSource source, final LifecycleEvent event) {
        if (LifecycleEvent.ON_START.equals(event)) {
            // Registration comes before delivery, so the key is active by the time pending results
            // are handed over.
            this.registry.keyToCallback.put(this.key, new RegisteredCallback(this.contract, this.callback));
            if (this.registry.parsedPendingResults.containsKey(this.key)) {
                final Object value = this.registry.parsedPendingResults.get(this.key);
                this.registry.parsedPendingResults.remove(this.key);
                this.callback.onResult(value);
            }
            final StoredResult storedResult = (StoredResult)this.registry.pendingResults.getParcelable(this.key);
            if (storedResult != null) {
                this.registry.pendingResults.remove(this.key);
                // The stored result code and data are turned into the callback's value by the
                // contract.
                this.callback.onResult(this.contract.parseResult(storedResult.resultCode, storedResult.data));
            }
        }
        else if (LifecycleEvent.ON_STOP.equals(event)) {
            // Only the active callback is dropped; the registration stays until destroy.
            this.registry.keyToCallback.remove(this.key);
        }
        else if (LifecycleEvent.ON_DESTROY.equals(event)) {
            this.registry.unregister(this.key);
        }
    }
}
