/*
 * Declares a period of media that exposes its track groups. It supports preparation with a
 * callback, track selection over sample streams, buffer discarding, discontinuity reads and
 * seeking, with or without seek parameters, and extends LoaderSequence.
 */
package unnamed;

public interface TrackedPeriod extends LoaderSequence
{
    TrackGroupList getTrackGroups();

    long readDiscontinuity();

    void discardBuffer(final long positionUs);

    void maybeThrowPrepareError();

    long selectTracks(final SelectedTrack[] selections, final boolean[] mayRetainStreamFlags, final SampleSource[] streams, final boolean[] streamResetFlags, final long positionUs);

    void prepare(PreparedCallback callback, final long positionUs);

    long seekToUs(final long positionUs);

    long seekWithParams(final long positionUs, final SeekParams seekParams);
}
