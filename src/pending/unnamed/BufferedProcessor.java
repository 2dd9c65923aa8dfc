/*
 * Turns the EventSource into a published, buffering stream while the object is built, and connects
 * that stream at once.
 */
package unnamed;

public final class BufferedProcessor {
    public final EventSource source;
    public final ConnectableStream output;
    public StreamHandle cache;

    public BufferedProcessor(EventSource source) {
        super();
        this.source = source;
        DelegateHolder holder = new DelegateHolder(this, 5);
        BackpressureMode mode = BackpressureMode.BUFFER;
        int bufferSize = StreamConfig.defaultBufferSize;
        NullChecks.requireNonNull(mode, "mode is null");
        // publish gives all subscribers one shared upstream, and connect() runs before the
        // constructor returns, so the source is active once the object exists.
        ConnectableStream process = new CreateFlowable(0, holder, mode).publish();
        this.output = process;
        process.connect();
    }
}
