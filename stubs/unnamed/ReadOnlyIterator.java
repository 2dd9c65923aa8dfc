// Stands in for Guava's renamed UnmodifiableIterator, which BufferedIterator extends.
package unnamed;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
