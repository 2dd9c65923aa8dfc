// Stand-in for the Facebook SDK (not served here as used): initialization is a no-op.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static boolean initialized;

    /**
     * Only sets the flag, ignoring the context.
     */
    public static void sdkInitialize(Context context) { initialized = true; }

    public static boolean isInitialized() { return initialized; }
}
