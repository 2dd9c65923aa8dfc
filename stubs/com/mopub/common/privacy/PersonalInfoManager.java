// Stand-in for the MoPub SDK (not served here): the user's consent to personalized ads, kept in memory.
package com.mopub.common.privacy;

public class PersonalInfoManager {
    private boolean consentGiven;

    public void grantConsent() { consentGiven = true; }

    public void revokeConsent() { consentGiven = false; }
}
