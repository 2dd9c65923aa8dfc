package unnamed;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class DismissCallback extends FullScreenContentCallback {
    public final FullscreenCallback onDismissed;

    public DismissCallback(FullscreenCallback fullscreenCallback) {
        this.onDismissed = fullscreenCallback;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        this.onDismissed.invoke();
    }
}
