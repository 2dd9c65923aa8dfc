// Stand-in for Google Mobile Ads (play-services-ads, not served here): the request handed to a custom event.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
