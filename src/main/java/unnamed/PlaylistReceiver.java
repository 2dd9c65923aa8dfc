/*
 * Implementers handle both outcomes: the parsed Playlist on success and the raised Throwable on
 * failure.
 */
package unnamed;

import ar.com.beldedor.triviamusical.modelo.Playlist;

/**
 * Receives a playlist downloaded from the playlist server, or why it could not be had.
 */
public interface PlaylistReceiver {
    void onLoaded(Playlist playlist);

    void onLoadFailed(Throwable th);
}
