// Stands in for an unidentified library's renamed value type, which Supplier returns.
package unnamed;

public interface SuppliedValue {
}
