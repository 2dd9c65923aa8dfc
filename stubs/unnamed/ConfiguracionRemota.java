// Stand-in for Firebase Remote Config (not served here), under the renamed names the app calls:
// the fetched ("activated") values, read from the data file stubs/firebase/remote_config.json
// (the system property "firebase.remoteconfig.file" names another), and the in-app defaults,
// empty until something sets them.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

public final class ConfiguracionRemota {
    private static final ConfiguracionRemota INSTANCE = new ConfiguracionRemota();

    public final ConfigReader parameterHandler = new ConfigReader();

    private ConfiguracionRemota() {
        fetchAndActivate();
    }

    /** The values the server holds (the data file) replace the activated ones. */
    public void fetchAndActivate() {
        Map<String, Object> activated = parameterHandler.activatedConfigs.getConfigs();
        // Clearing first means a missing file leaves no activated values at all; a failed Remote
        // Config fetch keeps the earlier ones.
        activated.clear();
        File file = new File(System.getProperty("firebase.remoteconfig.file", "stubs/firebase/remote_config.json"));
        if (!file.isFile()) return;
        try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Object> data = new Gson().fromJson(in, new TypeToken<Map<String, Object>>() {}.getType());
            if (data != null) activated.putAll(data);
        } catch (IOException e) {
            throw new IllegalStateException("No se pudo leer " + file, e);
        }
    }

    public static ConfiguracionRemota getInstance() {
        return INSTANCE;
    }

    /** The activated value, else the default, else "" (as Remote Config answers). */
    public String getString(String key) {
        // No listener hears of this read, while Remote Config notifies its listeners when it
        // returns an activated value.
        String value = ConfigReader.getStringFromCache(parameterHandler.activatedConfigs, key);
        if (value == null) {
            value = ConfigReader.getStringFromCache(parameterHandler.defaultConfigs, key);
        }
        return value == null ? "" : value;
    }
}
