/*
 * Yields every element of the set's first collection, then each element of its second collection
 * that the first does not contain, computing one value per computeNext call.
 */
package unnamed;

import java.util.Iterator;

public final class DifferenceIterator extends BufferedIterator {
    public final Iterator thisIterator;
    public final CombinedSet set;
    public final Iterator otherIterator;

    @Override
    public final Object computeNext() {
        while (thisIterator.hasNext()) {
            return thisIterator.next();
        }
        // Reached only once the first iterator is empty; each call resumes the scan where the
        // previous one stopped.
        while (otherIterator.hasNext()) {
            Object next = otherIterator.next();
            if (!set.first.contains(next)) {
                return next;
            }
        }
        state = IteratorState.DONE;
        return null;
    }

    public DifferenceIterator(CombinedSet combinedSet) {
        this.set = combinedSet;
        this.thisIterator = combinedSet.first.iterator();
        this.otherIterator = combinedSet.second.iterator();
    }
}
