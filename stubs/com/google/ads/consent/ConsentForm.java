// Stand-in for Google's Consent SDK (com.google.ads.consent, not served here): the form loads at once; shown, it closes at once with the stored status; the forms shown are counted.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;
    private boolean loaded;
    private boolean showing;
    /** How many forms were shown in this process. */
    public static int shown;

    ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener != null ? builder.listener : new ConsentFormListener() {};
    }

    public void load() {
        loaded = true;
        listener.onConsentFormLoaded();
    }

    public void show() {
        if (!loaded) {
            listener.onConsentFormError("Consent form is not ready to be displayed.");
            return;
        }
        showing = true;
        shown++;
        listener.onConsentFormOpened();
        showing = false;
        // Closes at once, with no dialog, reporting the stored status and userPrefersAdFree false;
        // the real form waits for the user's choice.
        listener.onConsentFormClosed(ConsentInformation.getInstance(context).getConsentStatus(), false);
    }

    public boolean isShowing() { return showing; }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyPolicyUrl) { this.context = context; }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() { return this; }

        public Builder withNonPersonalizedAdsOption() { return this; }

        public Builder withAdFreeOption() { return this; }

        public ConsentForm build() { return new ConsentForm(this); }
    }
}
