// Stand-in for Google Mobile Ads (play-services-ads, not served here): interstitial custom event callbacks.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener extends CustomEventListener {
    void onAdLoaded();
}
