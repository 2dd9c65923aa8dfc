// Stands in for android-rate's AppRate (com.github.hotchemi:android-rate): the rating prompt's settings; the launch counting is in the Application.
package unnamed;

import android.content.Context;

public final class RateConfigBuilder {
    public Object context;
    public int installDays = 10;
    public int launchTimes = 10;
    public int remindInterval = 1;
    public Object listenerHolder = new RateListenerHolder();

    public static RateConfigBuilder with(Context context) {
        RateConfigBuilder builder = new RateConfigBuilder();
        builder.context = context.getApplicationContext();
        return builder;
    }
}
