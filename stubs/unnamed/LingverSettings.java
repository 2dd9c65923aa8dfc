// Stands in for Lingver (com.yariksoffice:lingver, not served here): the locale store, a preferences file with the chosen language.
package unnamed;

import android.content.SharedPreferences;

import java.util.Locale;

public final class LingverSettings {
    public Locale defaultLocale;
    public SharedPreferences preferences;

    public Locale getLocale() {
        String language = preferences.getString("language_key", null);
        return language == null ? defaultLocale : new Locale(language);
    }

    public void persistLocale(Locale locale) {
        preferences.edit().putString("language_key", locale.getLanguage()).apply();
    }
}
