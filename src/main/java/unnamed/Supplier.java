/*
 * Single-method source of a SuppliedValue, obtained through each get() call.
 */
package unnamed;

public interface Supplier {
    SuppliedValue get();
}
