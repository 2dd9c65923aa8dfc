// Stands in for an unidentified library's renamed default entry, which DefaultsHolder creates with its index.
package unnamed;

public final class DefaultEntry {
    public final int index;

    public DefaultEntry(int index) {
        this.index = index;
    }
}
