package unnamed;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton whose service proxy is built once, in the static initializer, against the base URL
 * of the url_servidor_playlists setting.
 */
public final class FunctionsApiClient {
    public static final FunctionsApiClient INSTANCE;
    public FunctionsService api;

    static {
        FunctionsApiClient functionsApiClient = new FunctionsApiClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(PasapalabraApplication.instance.getString(R.string.url_servidor_playlists));
        com.google.gson.Gson gson = new com.google.gson.Gson();
        GsonConverterFactory factory = GsonConverterFactory.create(gson);
        // The JSON converter must be registered before build(), or the proxy gets no converter for
        // responses.
        builder.addConverterFactory(factory);
        functionsApiClient.api = (FunctionsService) builder.build().create(FunctionsService.class);
        INSTANCE = functionsApiClient;
    }
}
