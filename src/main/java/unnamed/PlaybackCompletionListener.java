/*
 * After release the player cannot be used again, so each played sound needs its own new
 * MediaPlayer.
 */
package unnamed;

import android.media.MediaPlayer;

/**
 * Frees a sound's player once it has played to the end.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
