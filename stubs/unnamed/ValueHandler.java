// Stands in for the Facebook SDK's renamed per-type value setter, which BundleJsonConverter picks by its kind.
package unnamed;

public final class ValueHandler {
    public final int kind;

    public ValueHandler(int kind) {
        this.kind = kind;
    }
}
