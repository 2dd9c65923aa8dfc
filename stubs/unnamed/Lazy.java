// Stands in for Dagger's Lazy (renamed), which LazyHolder implements.
package unnamed;

public interface Lazy {
    Object get();
}
