// Stands in for Lingver (com.yariksoffice:lingver, not served here): the activity lifecycle callbacks that hand new activities to the locale listener.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleWrapper implements Application.ActivityLifecycleCallbacks {
    public final LocaleListener listener;

    public ActivityLifecycleWrapper(LocaleListener listener) {
        this.listener = listener;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { listener.onActivityCreated(activity); }
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
