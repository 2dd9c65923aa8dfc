// Stands in for Lingver (com.yariksoffice:lingver, not served here): on each new activity, applies the stored locale.
package unnamed;

import android.app.Activity;

public final class LocaleListener {
    public final LocaleManager manager;
    public final int kind;

    public LocaleListener(LocaleManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    public void onActivityCreated(Activity activity) {
        manager.applyForActivity(activity);
    }
}
