/*
 * Only builds the channel, which takes effect once registered with NotificationManager; high
 * importance allows heads-up display.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Builds the notification channel for a push message (Android O and later).
 */
public final class NotificationChannelFactory {
    public static NotificationChannel createChannel(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
