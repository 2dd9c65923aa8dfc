// Stand-in for the Zenvovel ads SDK (not served here): the user's consent to personalized ads, kept in memory.
package com.zenvovel.ads.consent;

import android.content.Context;

public final class ConsentManager {
    private static boolean personalized;

    public static void set(Context context, boolean consent) { personalized = consent; }
}
