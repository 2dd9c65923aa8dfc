// Stand-in for the Facebook SDK (not served here as used): app events are not sent.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    /**
     * Does nothing here.
     */
    public static void activateApp(Application application) {}

    public static void deactivateApp(android.content.Context context) {}
}
