/*
 * Retrofit API that fetches a playlist with a GET whose single path segment is the URL-encoded
 * argument.
 */
package ar.com.beldedor.triviamusical.api;

import ar.com.beldedor.triviamusical.modelo.Playlist;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SpotifyInterface {
    @GET("/{playlist}")
    Call<Playlist> getPlaylist(@Path("playlist") String playlist);
}
