// Stands in for ExoPlayer's renamed track format type, which FrameListener receives.
package unnamed;

public interface TrackFormat {
}
