/*
 * Caches the first result of a provider using double-checked locking, so later get calls return
 * the same object without taking the lock.
 */
package unnamed;

public final class LazyHolder implements Lazy {
    /**
     * Sentinel meaning "not yet computed"; using it instead of null lets a null result be cached
     * as well.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Providers provider;
    public volatile Object instance;

    public static LazyHolder of(Providers providers) {
        // Passing an existing holder returns it unchanged instead of wrapping it a second time.
        if ((Object) providers instanceof LazyHolder) {
            return (LazyHolder) (Object) providers;
        }
        LazyHolder lazy = new LazyHolder();
        lazy.instance = UNINITIALIZED;
        lazy.provider = providers;
        return lazy;
    }

    @Override
    public final Object get() {
        Object object = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (object == uninitialized) {
            synchronized (this) {
                object = this.instance;
                if (object == uninitialized) {
                    object = this.provider.get();
                    // Re-reading instance detects re-entry: if provider.get called back into this
                    // get and stored a different value, the mismatch throws, while an equal or
                    // missing value is accepted.
                    Object result = this.instance;
                    if (!(result == uninitialized || result == object)) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + result + " & " + object + ". This is likely due to a circular dependency.");
                    } else {
                        this.instance = object;
                        // Clearing provider after caching drops the reference, since it is never
                        // called again.
                        this.provider = null;
                    }
                }
            }
        }
        return object;
    }
}
