// Stand-in for Firebase Remote Config (not served here), under the renamed names the app calls:
// the fetched ("activated") values and the in-app defaults, both empty until something sets them.
package unnamed;

public final class ConfiguracionRemota {
    private static final ConfiguracionRemota INSTANCE = new ConfiguracionRemota();

    public final ConfigReader parameterHandler = new ConfigReader();

    public static ConfiguracionRemota getInstance() {
        return INSTANCE;
    }

    /** The activated value, else the default, else "" (as Remote Config answers). */
    public String getString(String key) {
        String value = ConfigReader.getStringFromCache(parameterHandler.activatedConfigs, key);
        if (value == null) {
            value = ConfigReader.getStringFromCache(parameterHandler.defaultConfigs, key);
        }
        return value == null ? "" : value;
    }
}
