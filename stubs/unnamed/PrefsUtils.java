// Stands in for android-rate's PreferenceHelper (com.github.hotchemi:android-rate, served, but that class is package-private) under its renamed name: the library's own preferences file, which AppRate reads.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtils {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }
}
