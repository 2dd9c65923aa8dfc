package unnamed;

/**
 * Singleton whose service proxy is built once, in the static initializer, against a fixed base
 * URL.
 */
public final class FunctionsApiClient {
    public static final FunctionsApiClient INSTANCE;
    public FunctionsService api;

    static {
        FunctionsApiClient functionsApiClient = new FunctionsApiClient();
        ApiClientBuilder builder = new ApiClientBuilder();
        builder.baseUrl("https://api.example");
        com.google.gson.a gson = new com.google.gson.a();
        JsonConverterFactory factory = new JsonConverterFactory(gson);
        // The JSON converter must be registered before build(), or the proxy gets no converter for
        // responses.
        builder.converterFactories.add(factory);
        functionsApiClient.api = (FunctionsService) builder.build().create(FunctionsService.class);
        INSTANCE = functionsApiClient;
    }
}
