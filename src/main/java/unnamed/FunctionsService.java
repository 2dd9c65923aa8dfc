/*
 * Both Retrofit calls send GET buscar with the argument as query q, so the server tells a name
 * from an identificador only by the value.
 */
package unnamed;

import ar.com.beldedor.triviamusical.modelo.Playlist;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Calls of the playlist server: a playlist looked up by its name, or by the identifier a question
 * was made from.
 */
public interface FunctionsService {
    @GET("buscar")
    Call<Playlist> searchPlaylist(@Query("q") String name);

    @GET("buscar")
    Call<Playlist> fetchConsigna(@Query("q") String identificador);
}
