// Stand-in for the Zenvovel ads SDK (not served here): loads at once; a shown ad closes at once.
package com.zenvovel.ads.interstitial;

import android.content.Context;

import com.zenvovel.ads.AdError;

public class InterstitialAd {
    private final String adUnitId;
    private Listener listener;

    public InterstitialAd(Context context, String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public Listener getListener() { return listener; }

    public void setListener(Listener listener) { this.listener = listener; }

    public void loadAd() {
        if (listener != null) listener.onInterstitialLoaded(this);
    }

    public void showAd() {
        if (listener == null) return;
        listener.onInterstitialShown(this);
        listener.onInterstitialDismissed(this);
    }

    /** Releases the ad: its listener hears nothing more. */
    public void destroy() { listener = null; }

    public interface Listener {
        void onInterstitialClicked(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);

        void onInterstitialFailed(InterstitialAd ad, AdError error);

        void onInterstitialLoaded(InterstitialAd ad);

        void onInterstitialShown(InterstitialAd ad);
    }
}
