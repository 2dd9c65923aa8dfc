// Stands in for the App42 SDK's logger (not served here): an error goes to the Android log.
package com.beltenor.app42.paas.sdk.android;

import android.util.Log;

public final class App42Log {
    private App42Log() {
    }

    public static void error(String message) {
        Log.e("App42", message);
    }
}
