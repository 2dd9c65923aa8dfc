// Stands in for an unidentified SDK's renamed attribute tracker, which AppBackgroundListener sets and clears.
package unnamed;

public interface AttributeTracker {
    void setAttribute(String name);

    void removeAttribute(String name);
}
