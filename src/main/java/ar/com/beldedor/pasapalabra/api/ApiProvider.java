/*
 * Created eagerly when the class loads; every getInstance caller shares the one PasapalabraAPI in
 * api.
 */
package ar.com.beldedor.pasapalabra.api;

/**
 * Holds the single PasapalabraAPI the screens use.
 */
public final class ApiProvider {
    private static final ApiProvider instance = new ApiProvider();

    public final PasapalabraAPI api = new PasapalabraAPI();

    public static ApiProvider getInstance() {
        return instance;
    }
}
