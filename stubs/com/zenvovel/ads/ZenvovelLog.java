// Stands in for the Zenvovel ads SDK's logger: writes the SDK's verbose lines to the Android log.
package com.zenvovel.ads;

import android.util.Log;

public final class ZenvovelLog {
    private ZenvovelLog() {
    }

    public static void v(String message) {
        Log.v("Zenvovel", message);
    }
}
