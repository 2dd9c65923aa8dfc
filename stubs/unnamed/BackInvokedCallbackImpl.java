// Stands in for androidx's renamed platform back callback, which hands the system's back event on to its handler.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackImpl implements OnBackInvokedCallback {
    public final BackInvokedHandler handler;
    public final int kind;

    public BackInvokedCallbackImpl(BackInvokedHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        handler.onBackInvoked();
    }
}
