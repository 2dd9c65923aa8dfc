// Stand-in for the MoPub SDK (not served here): the configuration of initializeSdk.
package com.mopub.common;

public class SdkConfiguration {
    private final String adUnitId;

    SdkConfiguration(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) { this.adUnitId = adUnitId; }

        public SdkConfiguration build() { return new SdkConfiguration(adUnitId); }
    }
}
