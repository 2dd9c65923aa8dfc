// Stands in for Lingver (com.yariksoffice:lingver, not served here): keeps the app's locale, applies it to the application and each activity.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Stores a chosen locale and applies it to a context and its application; unlike Lingver,
 * setLocale leaves the follow-system setting unchanged.
 */
public final class LocaleManager {
    public static LocaleManager instance;
    public final LingverSettings store;
    public final DefaultLocaleResolver resolver;
    public Locale systemLocale = Locale.getDefault();

    public LocaleManager(LingverSettings store, DefaultLocaleResolver resolver) {
        this.store = store;
        this.resolver = resolver;
    }

    public void setLocale(Context context, Locale locale) {
        store.persistLocale(locale);
        applyLocale(context, locale);
    }

    public void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        resolver.updateResources(context, locale);
        Context application = context.getApplicationContext();
        if (application != null && application != context) {
            resolver.updateResources(application, locale);
        }
    }

    public void applyForActivity(Context activity) {
        applyLocale(activity, store.getLocale());
    }

    public void onConfigurationChanged(Context application, Configuration newConfig) {
        systemLocale = newConfig.getLocales().get(0);
        applyLocale(application, store.preferences.getBoolean("follow_system_locale_key", false) ? systemLocale : store.getLocale());
    }
}
