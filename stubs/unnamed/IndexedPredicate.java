// Stands in for an unidentified library's renamed predicate, created by its kind as ValuePredicate's DEFAULT.
package unnamed;

public final class IndexedPredicate {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }
}
