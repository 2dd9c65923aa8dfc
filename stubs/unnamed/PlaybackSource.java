// Stands in for an ad SDK's renamed playback source, which PlaybackListener receives.
package unnamed;

public interface PlaybackSource {
}
