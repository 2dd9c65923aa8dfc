// Stands in for an unidentified library's renamed Provider interface, which ValueSupplier extends.
package unnamed;

public interface Provider {
    Object get();
}
