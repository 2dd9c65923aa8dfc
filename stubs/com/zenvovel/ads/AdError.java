// Stand-in for the Zenvovel ads SDK (not served here): why an ad failed (never reported: loads succeed).
package com.zenvovel.ads;

public class AdError {
    private final String message;

    public AdError(String message) { this.message = message; }

    public String getMessage() { return message; }

    @Override
    public String toString() { return message; }
}
