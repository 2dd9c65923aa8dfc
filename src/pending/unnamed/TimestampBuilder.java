/*
 * Message builder whose one setter calls copyOnWrite before storing the timestamp into the
 * TimestampMessage it holds.
 */
package unnamed;

public final class TimestampBuilder extends LiteMessage.Builder implements DefaultInstanceAccessor {
    public TimestampBuilder(LiteMessage message) {
        super(message);
    }

    public final void setTimestamp(long timestamp) {
        copyOnWrite();
        TimestampMessage.setTimestamp((TimestampMessage) this.instance, timestamp);
    }
}
