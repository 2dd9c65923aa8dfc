// Stands in for the iterator of Kotlin's FilteringSequence (renamed): it yields the items of the wrapped sequence
// for which the predicate answers the sequence's constrainOnce flag.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConstrainedSequenceIterator implements Iterator {
    private final ConstrainedSequence owner;
    private final Iterator source;
    private int nextState = -1; // -1 unknown, 0 done, 1 has next
    private Object nextItem;

    public ConstrainedSequenceIterator(ConstrainedSequence owner) {
        this.owner = owner;
        this.source = owner.sequence.iterator();
    }

    private void calcNext() {
        while (source.hasNext()) {
            Object item = source.next();
            if (Boolean.TRUE.equals(owner.transformer.invoke(item)) == owner.constrainOnce) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
