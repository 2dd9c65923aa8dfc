/*
 * Forwards a system back gesture to a target chosen by a type code: 0 goes to a BackPressDelegate,
 * 1 to an InMobiAdActivity through its static handler, 2 to a FullscreenCallback, and any other
 * code runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int type;
    public final Object target;

    public BackInvokedCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The target must be the class its type code casts it to, or this method throws
     * ClassCastException.
     */
    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        switch (this.type) {
            case 0:
                ((BackPressDelegate) this.target).handleBackPressed();
                return;
            case 1:
                InMobiAdActivity.a((InMobiAdActivity) this.target);
                return;
            case 2:
                FullscreenCallback callback = (FullscreenCallback) this.target;
                Checks.checkParameterNotNull(callback, "$onBackInvoked");
                callback.invoke();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
