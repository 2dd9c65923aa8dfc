/*
 * Full-screen ad callback that runs a stored function after the SDK's own dismissal handling, so
 * callers can react when the user closes the ad.
 */
package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;

public final class DismissCallback extends FullScreenContentCallback {
    public final Function0 onDismissed;

    public DismissCallback(Function0 fullscreenCallback) {
        this.onDismissed = fullscreenCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // The superclass handler runs first, so the stored function is invoked only after it
        // returns.
        super.onAdDismissedFullScreenContent();
        this.onDismissed.invoke();
    }
}
