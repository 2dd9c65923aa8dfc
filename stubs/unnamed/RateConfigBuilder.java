// Stands in for android-rate's AppRate (com.github.hotchemi:android-rate, served) under the renamed name the app calls: it keeps the settings that the Application writes as fields and hands them on to the real AppRate, which shows the prompt; the launch counting is in the Application.
package unnamed;

import android.app.Activity;
import android.content.Context;

import hotchemi.android.rate.AppRate;

public final class RateConfigBuilder {
    private static RateConfigBuilder singleton;

    public Object context;
    public int installDays = 10;
    public int launchTimes = 10;
    public int remindInterval = 1;
    public Object listenerHolder = new RateListenerHolder();

    public static RateConfigBuilder with(Context context) {
        // Each call makes a fresh instance with default settings, unlike AppRate.with, which makes
        // one instance and returns it on every later call.
        singleton = new RateConfigBuilder();
        singleton.context = context.getApplicationContext();
        return singleton;
    }

    /**
     * AppRate.showRateDialogIfMeetsConditions with the settings written by the Application: the
     * library reads the install date and launch count from its own preferences file.
     */
    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        AppRate.with((Context) singleton.context)
                .setInstallDays(singleton.installDays)
                .setLaunchTimes(singleton.launchTimes)
                .setRemindInterval(singleton.remindInterval)
                .setOnClickButtonListener(((RateListenerHolder) singleton.listenerHolder).listenerRef.get());
        return AppRate.showRateDialogIfMeetsConditions(activity);
    }
}
