/*
 * Receives the result of a playlist download: the parsed Playlist on success, or the failure.
 */
package ar.com.beldedor.triviamusical.api;

import ar.com.beldedor.triviamusical.modelo.Playlist;

public interface CallbackDescargaPlaylist {
    void onSuccess(Playlist response);

    void onError(Throwable throwable);
}
