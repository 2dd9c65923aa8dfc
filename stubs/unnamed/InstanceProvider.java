// Stands in for Firebase components' renamed Provider interface, which DeferredSet implements.
package unnamed;

public interface InstanceProvider {
    Object get();
}
