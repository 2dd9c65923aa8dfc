// Stand-in for Google Mobile Ads (play-services-ads, not served here): a mediation custom event.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEvent {
    void onDestroy();

    void onPause();

    void onResume();
}
