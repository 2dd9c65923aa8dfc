// Stand-in for the Zenvovel ads SDK (not served here): why an ad failed (never reported: loads succeed).
package com.zenvovel.ads;

public class AdError {
    // The SDK's error codes, which the AdMob adapters (admob/ZenvovelCommon) map to AdMob's.
    public static final AdError INVALID_PARAMS = new AdError("INVALID_PARAMS");
    public static final AdError NO_FILL = new AdError("NO_FILL");
    public static final AdError NO_NETWORK = new AdError("NO_NETWORK");
    public static final AdError SERVER_ERROR = new AdError("SERVER_ERROR");

    private final String message;

    public AdError(String message) { this.message = message; }

    public String getMessage() { return message; }

    public String getName() { return message; }

    @Override
    public String toString() { return message; }
}
