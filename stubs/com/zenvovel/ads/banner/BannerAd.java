// Stand-in for the Zenvovel ads SDK (not served here): a banner view; loading succeeds at once.
package com.zenvovel.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.zenvovel.ads.AdError;
import com.zenvovel.ads.AdSize;

public class BannerAd extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private Listener listener;

    public BannerAd(Context context) { super(context); }

    public AdSize getAdSize() { return adSize; }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public Listener getListener() { return listener; }

    public void setListener(Listener listener) { this.listener = listener; }

    public void loadAd() {
        if (listener != null) listener.onBannerLoaded(this);
    }

    /** Releases the banner: its listener hears nothing more. */
    public void destroy() { listener = null; }

    // The stand-in loads once and never refreshes, so there is no refresh to pause or resume.
    public void pause() { }

    public void resume() { }

    public interface Listener {
        void onBannerClicked(BannerAd ad);

        void onBannerFailed(BannerAd ad, AdError error);

        void onBannerLoaded(BannerAd ad);
    }
}
