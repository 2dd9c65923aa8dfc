/*
 * Fixed start and end times in microseconds, each instance paired with a new ValueQueue(6); UNSET
 * stores the same negative sentinel in both bounds.
 */
package unnamed;

public final class TimeRange {
    public static final TimeRange UNSET = new TimeRange(-9223372036854775807L, -9223372036854775807L);
    public final long endTimeUs;
    public final ValueQueue sampleQueue;
    public final long startTimeUs;

    public TimeRange(long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.sampleQueue = new ValueQueue(6);
    }
}
