// Stands in for Guava's renamed AbstractIterator.State, which BufferedIterator steps through.
package unnamed;

public enum IteratorState {
    READY,
    NOT_READY,
    DONE,
    FAILED
}
