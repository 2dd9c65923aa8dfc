// Stand-in for Google's Consent SDK (com.google.ads.consent, not served here): consent states.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
