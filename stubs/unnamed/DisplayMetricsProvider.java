// Stands in for Firebase In-App Messaging's renamed Dagger provider of the display metrics, which DialogParamsProvider reads.
package unnamed;

public interface DisplayMetricsProvider {
    Object get();
}
