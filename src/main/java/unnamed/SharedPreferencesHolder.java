/*
 * Holds one SharedPreferences instance, given at construction, in a public final field.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesHolder {
    public final SharedPreferences prefs;

    public SharedPreferencesHolder(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }
}
