// Stands in for an unidentified serialization library's renamed field descriptor, which ValueWriter writes.
package unnamed;

public interface SerializedField {
}
