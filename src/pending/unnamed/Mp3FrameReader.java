/*
 * A three-state machine driven by consume: state 0 scans for a 0xFF byte followed by a byte with
 * its top three bits set, state 1 collects the rest of the 4-byte header and parses it, and state
 * 2 passes the frame body to output. Input may arrive split at any byte, because the state, the
 * partial header, the byte count and pendingSync persist across calls. init must run before
 * consume so that output exists, and the first valid header publishes the track format. seek sets
 * the timestamp used for sample metadata, and reset returns to scanning.
 */
package unnamed;

/**
 * Reads MPEG audio frames: finds the sync word, parses the 4-byte header and forwards each frame.
 */
public final class Mp3FrameReader implements StreamReader {
    public SampleOutput output;
    public final MpegFrameHeader headerReader = new MpegFrameHeader();
    public final ParsableBytes headerBuffer = new ParsableBytes(4);
    public final String language;
    public long timeUs;
    /**
     * 0 scans for sync, 1 reads the header, 2 copies the frame body.
     */
    public int state = 0;
    /**
     * Counts the current frame's bytes with the header included: 2 right after sync, 4 after the
     * header, frameSize when the frame is done.
     */
    public int frameBytesRead;
    public boolean sampleRateSet;
    /**
     * True when the last scanned byte was 0xFF, so a sync pair split across two consume calls is
     * still found.
     */
    public boolean pendingSync;
    public int frameSize;
    public long frameDurationUs;

    public String trackId;

    public Mp3FrameReader(String language) {
        // Header byte 0 stays 0xFF because scanning consumes the sync byte and copies only the
        // second byte into the buffer.
        headerBuffer.data[0] = -1;
        // This value marks the time as unset; until seek supplies a time, frames are written
        // without sample metadata.
        timeUs = -9223372036854775807L;
        this.language = language;
    }

    @Override
    public void init(ExtractorSink extractorOutput, TrackIds generator) {
        generator.generateNewId();
        generator.checkInitialized();
        trackId = (String) generator.formatId;
        generator.checkInitialized();
        output = extractorOutput.track(generator.trackId, 1);
    }

    @Override
    public void seek(int flags, long time) {
        // An unset time leaves the running timestamp as it is.
        if (time != -9223372036854775807L) {
            timeUs = time;
        }
    }

    @Override
    public void consume(ParsableBytes data) {
        // output is created by init, so calling consume first fails this check.
        Asserts.checkStateNotNull(output);
        outer:
        while (data.bytesLeft() > 0) {
            switch (state) {
                case 0:
                    byte[] bytes = data.data;
                    int position = data.position;
                    int limit = data.limit;
                    for (int i = position; i < limit; ++i) {
                        final int nextByte = bytes[i] & 0xFF;
                        // Example: FF then FB finds sync because FB & E0 equals E0, and FB becomes
                        // header byte 1; FF then 7F fails and scanning continues.
                        boolean valid = pendingSync && (nextByte & 0xe0) == 0xe0;
                        pendingSync = (nextByte == 0xFF);
                        if (valid) {
                            data.setPosition(i + 1);
                            pendingSync = false;
                            headerBuffer.data[1] = bytes[i];
                            frameBytesRead = 2;
                            state = 1;
                            continue outer;
                        }
                    }
                    // No sync in this chunk: every byte is consumed, and a trailing 0xFF is
                    // carried in pendingSync.
                    data.setPosition(limit);
                    break;
                case 1:
                    // Takes only the missing header bytes: with frameBytesRead 2 and one byte left
                    // it reads one, and the loop waits for the next chunk.
                    int bytesToRead = Math.min(data.bytesLeft(), 4 - frameBytesRead);
                    byte[] headerData = headerBuffer.data;
                    data.readBytes(frameBytesRead, bytesToRead, headerData);
                    frameBytesRead += bytesToRead;
                    if (frameBytesRead < 4) {
                        continue;
                    }
                    headerBuffer.setPosition(0);
                    int headerInt = headerBuffer.readInt();
                    // An invalid header drops the buffered bytes, and scanning resumes at the
                    // current input position, after the four header bytes.
                    if (!headerReader.parse(headerInt)) {
                        frameBytesRead = 0;
                        state = 0;
                        continue;
                    }
                    frameSize = headerReader.frameSize;
                    // The format comes from the first valid header only; later headers do not
                    // change the rate, channels or frame duration.
                    if (!sampleRateSet) {
                        // Example: 1152 samples at 44100 Hz gives 1152000000 / 44100 = 26122 µs
                        // after integer division.
                        long frameDurationMicros = (headerReader.samplesPerFrame * 1000000L) / headerReader.sampleRate;
                        frameDurationUs = frameDurationMicros;
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = trackId;
                        formatBuilder.sampleMimeType = (String) headerReader.mimeType;
                        formatBuilder.maxInputSize = 4096;
                        formatBuilder.channelCount = headerReader.channels;
                        formatBuilder.sampleRate = headerReader.sampleRate;
                        formatBuilder.language = language;
                        TrackFormat format = new TrackFormat(formatBuilder);
                        output.format(format);
                        sampleRateSet = true;
                    }
                    // The four header bytes open the sample, since frameSize counts them.
                    headerBuffer.setPosition(0);
                    output.sampleData(4, headerBuffer);
                    state = 2;
                    continue;
                case 2:
                    // Copies what remains of the frame: with frameSize 417 and 4 header bytes
                    // written, up to 413 bytes are taken.
                    int frameBytesToRead = Math.min(data.bytesLeft(), frameSize - frameBytesRead);
                    output.sampleData(frameBytesToRead, data);
                    frameBytesRead += frameBytesToRead;
                    if (frameBytesRead < frameSize) {
                        continue;
                    }
                    // A frame gets metadata only with a known time, which then advances by one
                    // frame duration, such as 26122 µs.
                    if (timeUs != -9223372036854775807L) {
                        output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                        timeUs += frameDurationUs;
                    }
                    frameBytesRead = 0;
                    state = 0;
                    continue;
                default:
                    // State only takes the values 0, 1 and 2, so this is not reached.
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void reset() {
        // sampleRateSet and frameDurationUs are kept, so the format is not published again after
        // reset.
        state = 0;
        frameBytesRead = 0;
        pendingSync = false;
        timeUs = -9223372036854775807L;
    }


    @Override
    public void release() {
    }

}
