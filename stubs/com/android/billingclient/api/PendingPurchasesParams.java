// Stand-in for Google Play Billing (com.android.billingclient, not served here): pending-purchase settings (kept, unused: no purchase is ever pending here).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    PendingPurchasesParams() {}

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        /**
         * Records nothing here, unlike the library.
         */
        public Builder enableOneTimeProducts() { return this; }

        public PendingPurchasesParams build() { return new PendingPurchasesParams(); }
    }
}
