// Stand-in for Crashlytics (Fabric, not served here): logged exceptions go to the Android log.
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {
    private static final CrashlyticsCore INSTANCE = new CrashlyticsCore();

    public static CrashlyticsCore getInstance() { return INSTANCE; }

    /**
     * Only writes the Android log; Crashlytics reports it.
     */
    public void logException(Throwable throwable) { Log.w("CrashlyticsCore", "logException", throwable); }

    public void log(String msg) { Log.i("CrashlyticsCore", msg); }
}
