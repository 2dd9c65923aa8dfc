// Stand-in for Google Play Billing (com.android.billingclient, not served here): consumption results.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
