// Stands in for an unidentified serialization library's renamed field value, which ValueWriter writes.
package unnamed;

public interface FieldValue {
}
