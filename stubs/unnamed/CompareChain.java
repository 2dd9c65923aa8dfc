// Stands in for Guava's renamed ComparisonChain, which OrderingImpl extends as its active chain.
package unnamed;

import java.util.Comparator;

/**
 * A comparison chain: LESS and GREATER ignore later comparisons and report -1 or 1; unlike
 * Guava's, it lacks start() and long, double or Comparable overloads.
 */
public abstract class CompareChain {
    public static final CompareChain ACTIVE = new OrderingImpl();
    public static final CompareChain LESS = new Decided(-1);
    public static final CompareChain GREATER = new Decided(1);

    public abstract CompareChain compareInts(int left, int right);

    public abstract CompareChain compareObjects(Object left, Object right, Comparator comparator);

    public abstract CompareChain compareFalseFirst(boolean left, boolean right);

    public abstract CompareChain compareTrueFirst(boolean left, boolean right);

    public abstract int result();

    /** A chain whose result is already decided: later comparisons are skipped. */
    static final class Decided extends CompareChain {
        final int result;

        Decided(int result) {
            this.result = result;
        }

        @Override
        public CompareChain compareInts(int left, int right) {
            return this;
        }

        @Override
        public CompareChain compareObjects(Object left, Object right, Comparator comparator) {
            return this;
        }

        @Override
        public CompareChain compareFalseFirst(boolean left, boolean right) {
            return this;
        }

        @Override
        public CompareChain compareTrueFirst(boolean left, boolean right) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
