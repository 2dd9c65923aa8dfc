/*
 * CompareChain step that turns each comparison into LESS, GREATER or ACTIVE by its sign. For
 * example, compareInts(3, 5) gives -1 and so LESS.
 */
package unnamed;

import java.util.Comparator;

public final class OrderingImpl extends CompareChain {
    public static CompareChain ofSign(int i) {
        return (i < 0)
                ? CompareChain.LESS
                : (i > 0)
                        ? CompareChain.GREATER
                        : CompareChain.ACTIVE;
    }

    @Override
    public final CompareChain compareInts(int left, int right) {
        return ofSign(left < right ? -1 : left > right ? 1 : 0);
    }

    @Override
    public final CompareChain compareObjects(Object obj, Object obj2, Comparator comparator) {
        return ofSign(comparator.compare(obj, obj2));
    }

    @Override
    public final CompareChain compareFalseFirst(boolean boolR, boolean boolL) {
        // Yields 1 only for (true, false) and -1 only for (false, true), so false orders first.
        return ofSign(boolL ^ true
                ? boolR
                        ? 1
                        : 0
                : !boolR
                        ? -1
                        : 0);
    }

    @Override
    public final CompareChain compareTrueFirst(boolean boolR, boolean boolL) {
        // Mirror image of the method above: (true, false) gives -1 and (false, true) gives 1, so
        // true orders first.
        return ofSign(boolR ^ true
                ? boolL
                        ? 1
                        : 0
                : !boolL
                        ? -1
                        : 0);
    }

    @Override
    public final int result() {
        return 0;
    }
}
