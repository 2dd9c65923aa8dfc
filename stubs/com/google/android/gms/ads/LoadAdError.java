// Stand-in for Google Mobile Ads (play-services-ads, not served here): a load failure (never reported: loads succeed).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }
}
