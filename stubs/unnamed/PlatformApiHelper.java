// Stands in for androidx's renamed API 33 helpers, through which BackInvokedCompat reaches the platform's back dispatcher.
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class PlatformApiHelper {
    private PlatformApiHelper() {
    }

    public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static OnBackInvokedCallback toOnBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
