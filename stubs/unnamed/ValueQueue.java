// Stands in for ExoPlayer's renamed TimedValueQueue, which TimeRange creates with its initial capacity.
package unnamed;

public final class ValueQueue {
    public long[] timestamps;
    public Object[] values;

    public ValueQueue(int capacity) {
        this.timestamps = new long[capacity];
        this.values = new Object[capacity];
    }
}
