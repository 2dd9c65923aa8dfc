// Stand-in for the Zenvovel ads SDK (not served here): start-up; it only records the application id.
package com.zenvovel.ads;

import android.content.Context;

public final class ZenvovelSdk {
    private static String applicationId;

    public static void initialize(Context context, String appId) { applicationId = appId; }
}
