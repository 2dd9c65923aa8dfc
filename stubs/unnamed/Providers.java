// Stands in for javax.inject's Provider (renamed), whose value LazyHolder caches.
package unnamed;

public interface Providers {
    Object get();
}
