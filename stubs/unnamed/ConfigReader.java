// Stand-in for Firebase Remote Config's value reader (not served here), under the renamed names
// the app calls.
package unnamed;

import android.util.Log;

import java.util.Map;
import java.util.regex.Pattern;

public final class ConfigReader {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCache activatedConfigs = new ConfigCache();
    public final ConfigCache defaultConfigs = new ConfigCache();

    public static String getStringFromCache(ConfigCache cache, String key) {
        Object value = cache.getConfigs().get(key);
        return value == null ? null : value.toString();
    }

    public static void logValueMissing(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }

    /** Remote Config tells its personalization listeners which activated value was read. */
    public void notifyListeners(String key, Map<String, Object> configs) {
    }
}
