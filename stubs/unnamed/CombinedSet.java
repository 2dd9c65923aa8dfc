// Stands in for Guava's renamed Sets.union view, whose two sets DifferenceIterator walks.
package unnamed;

import java.util.Set;

public class CombinedSet {
    public final Set first;
    public final Set second;

    public CombinedSet(Set first, Set second) {
        this.first = first;
        this.second = second;
    }
}
