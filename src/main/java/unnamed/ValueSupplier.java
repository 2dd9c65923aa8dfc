/*
 * Subtype of Provider that declares no members of its own.
 */
package unnamed;

public interface ValueSupplier extends Provider {
}
