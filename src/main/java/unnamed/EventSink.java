/*
 * Closable outbound message sink with a capacity, a flush step and codec-filtered variants.
 */
package unnamed;

public interface EventSink {
    void close();

    EventSink withFilter(PayloadCodec codec);

    void writeMessage(OutboundMessage message);

    void setCapacity(int capacity);

    void flush();

    boolean isClosed();
}
