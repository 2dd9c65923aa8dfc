/*
 * Sends each touch to one of two static handlers, the first for kind 0 and the second for any
 * other kind, returning that handler's consumed flag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DualTouchListener implements View.OnTouchListener {
    public final int kind;

    public DualTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return com.inmobi.media.Ua.a(v, event);
            default:
                return com.inmobi.media.f7.a(v, event);
        }
    }
}
