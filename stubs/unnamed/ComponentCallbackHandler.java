// Stands in for Lingver (com.yariksoffice:lingver, not served here): re-applies the locale when the system configuration changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class ComponentCallbackHandler {
    public final int kind;
    public final LocaleManager manager;
    public final Context application;

    public ComponentCallbackHandler(int kind, LocaleManager manager, Context application) {
        this.kind = kind;
        this.manager = manager;
        this.application = application;
    }

    public void onConfigurationChanged(Configuration newConfig) {
        manager.onConfigurationChanged(application, newConfig);
    }
}
