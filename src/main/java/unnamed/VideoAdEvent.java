/*
 * Lists the playback and progress events of a video ad. allEvents builds a new array in
 * declaration order on every call, so callers may change it freely.
 */
package unnamed;

public enum VideoAdEvent {
    START,
    RESUME,
    PAUSE,
    BUFFER_START,
    BUFFER_END,
    QUARTILE1,
    MIDPOINT,
    QUARTILE3,
    COMPLETED,
    SKIP,
    VOLUME_CHANGE;

    public static final VideoAdEvent[] allEvents() {
        return new VideoAdEvent[]{START, RESUME, PAUSE, BUFFER_START, BUFFER_END, QUARTILE1, MIDPOINT, QUARTILE3, COMPLETED, SKIP, VOLUME_CHANGE};
    }
}
