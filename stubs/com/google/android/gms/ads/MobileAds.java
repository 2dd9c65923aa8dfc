// Stand-in for Google Mobile Ads (play-services-ads, not served here): initialization counts the SDK's start-ups and records the request configuration.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    /** How many times the SDK was started in this process. */
    public static int initializations;

    /**
     * Only counts the call; the real SDK starts its adapters asynchronously.
     */
    public static void initialize(Context context) { initializations++; }

    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }
}
