/*
 * Receives events, bare or with a timestamp and an int or long value.
 */
package unnamed;

public interface TimedEventSink {
    void record();

    void record(long timestamp, int value);

    void record(long timestamp, long value);

    void mark(long timestamp, int value);
}
