/*
 * Builds the Retrofit service once, when the class is first used: the base URL is read from a
 * string resource through PasapalabraApplication.instance, which must exist by then, and Gson
 * converts the JSON bodies.
 */
package ar.com.beldedor.triviamusical.api;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the playlist server; its address is the url_servidor_playlists setting.
 */
public class API {
    public static final SpotifyInterface servicio = new Retrofit.Builder()
            .baseUrl(PasapalabraApplication.instance.getString(R.string.url_servidor_playlists))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SpotifyInterface.class);
}
