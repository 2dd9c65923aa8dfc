// Stands in for android-rate's PreferenceHelper (com.github.hotchemi:android-rate): the library's own preferences file.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsUtils {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }
}
