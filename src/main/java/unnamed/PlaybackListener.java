/*
 * Reports success or error for a PlaybackSource, each with a PlaybackEvent.
 */
package unnamed;

public interface PlaybackListener {

    void onSuccess2(PlaybackSource playback, PlaybackEvent result);
    void onError2(PlaybackSource playback, PlaybackEvent error);


}
