/*
 * RecordBase of a given size carrying one extra mutable long.
 */
package unnamed;

public final class SizedRecord extends RecordBase {

    public long longValue;

    public SizedRecord(int size) {
        super(size);
    }
}
