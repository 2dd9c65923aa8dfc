// Stand-in for the InMobi SDK (not served here): the obfuscated touch handler of its other ad view.
// No ad view is shown here, so a touch is left to the view (not consumed).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public final class f7 {
    private f7() {
    }

    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
