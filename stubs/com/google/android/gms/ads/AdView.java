// Stand-in for Google Mobile Ads (play-services-ads, not served here): a banner view; loading succeeds at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) { super(context); }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdListener(AdListener listener) { this.adListener = listener; }

    public void loadAd(AdRequest request) {
        // Reports onAdLoaded at once and shows nothing; the real view loads asynchronously.
        if (adListener != null) adListener.onAdLoaded();
    }
}
