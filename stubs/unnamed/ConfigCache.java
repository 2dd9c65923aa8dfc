// Stand-in for Firebase Remote Config's container of values (not served here), under the renamed
// name the app calls.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ConfigCache {
    private final Map<String, Object> configs = new HashMap<>();

    public Map<String, Object> getConfigs() {
        return configs;
    }
}
