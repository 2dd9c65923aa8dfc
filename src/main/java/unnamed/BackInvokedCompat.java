/*
 * Gives access to the back-gesture dispatcher of an activity and registers and unregisters back
 * callbacks on it. registerCallback wraps a BackInvokedHandler in a BackInvokedCallbackImpl and
 * returns that wrapper, which is the object to pass later as the second argument of
 * unregisterCallback.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedCompat {

    public static OnBackInvokedDispatcher getBackInvokedDispatcher(Activity activity) {

        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(Object o, final BackInvokedHandler onBackInvokedCallback2) {

        BackInvokedCallbackImpl callback = new BackInvokedCallbackImpl(onBackInvokedCallback2, 0);
        PlatformApiHelper.registerOnBackInvokedCallback((OnBackInvokedDispatcher) o, callback);
        return callback;
    }

    public static void unregisterCallback(Object o, Object o2) {

        // The stored object is turned back into a platform callback through PlatformApiHelper
        // before the dispatcher removes it.
        OnBackInvokedCallback callback = PlatformApiHelper.toOnBackInvokedCallback(o2);
        ((OnBackInvokedDispatcher) o).unregisterOnBackInvokedCallback(callback);
    }
}
