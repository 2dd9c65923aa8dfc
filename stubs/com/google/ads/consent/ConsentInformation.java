// Stand-in for Google's Consent SDK (com.google.ads.consent, not served here): the stored status; the update answers at once, outside the EEA unless set.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static ConsentInformation instance;

    private ConsentStatus status = ConsentStatus.UNKNOWN;
    /** Whether the user counts as being in the EEA. */
    public boolean inEea;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation();
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Answers at once with the stored status and no network; the real call queries Google's
        // server.
        listener.onConsentInfoUpdated(status);
    }

    public boolean isRequestLocationInEeaOrUnknown() { return inEea; }

    public ConsentStatus getConsentStatus() { return status; }

    public void setConsentStatus(ConsentStatus consentStatus) { status = consentStatus; }
}
