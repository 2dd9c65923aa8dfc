/*
 * Forwards two events of a Google Mobile Ads full-screen content callback to Kotlin function
 * objects: dismissAction runs after the ad is dismissed and failAction when it fails to show.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenCallback extends FullScreenContentCallback {
    public final Function0 dismissAction;
    public final Function0 failAction;

    public FullScreenCallback(Function0 dismissAction, Function0 failAction) {
        super();
        this.dismissAction = dismissAction;
        this.failAction = failAction;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        this.dismissAction.invoke();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p0) {
        // A null error throws here, before the super call or failAction.
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToShowFullScreenContent(p0);
        this.failAction.invoke();
    }
}
