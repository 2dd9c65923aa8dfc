// Stand-in for the InMobi SDK (not served here): the obfuscated touch handler of its ad view. No ad
// view is shown here, so a touch is left to the view (not consumed).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public final class Ua {
    private Ua() {
    }

    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
