// Stands in for an ad SDK's renamed playback result, which PlaybackListener receives.
package unnamed;

public interface PlaybackEvent {
}
