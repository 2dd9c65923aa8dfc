// Stand-in for the InMobi SDK (not served here): its full-screen ad activity, with the obfuscated
// back handler (a) that BackInvokedCallbackAdapter calls. Back closes the ad.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
    public static void a(InMobiAdActivity activity) {
        activity.finish();
    }
}
