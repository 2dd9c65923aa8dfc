// Stand-in for Google Play Billing (com.android.billingclient, not served here): connects at once and describes the products asked for, but takes no payment: a purchase
// flow answers SERVICE_UNAVAILABLE and completes nothing. Only a test that puts a product id in
// PAID_BY_TEST gets that product's flow answered OK with a paid purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class BillingClient {
    /** Product ids whose next purchase a test has paid for. */
    public static final Set<String> PAID_BY_TEST = new HashSet<>();

    private final PurchasesUpdatedListener listener;
    private final Set<String> unconsumed = new HashSet<>();

    BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    public static Builder newBuilder(Context context) { return new Builder(); }

    /**
     * Answers OK at once on the calling thread, where the library binds to the Play Store service
     * and calls back later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    /**
     * Describes every id asked for, on the calling thread; the library answers asynchronously and
     * omits ids the store doesn't know.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        // Unless a test paid, no purchase screen opens and SERVICE_UNAVAILABLE comes back.
        if (!PAID_BY_TEST.remove(productId)) {
            return new BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE, "No payment is possible here");
        }
        Purchase purchase = new Purchase(productId, UUID.randomUUID().toString());
        unconsumed.add(purchase.getPurchaseToken());
        BillingResult ok = new BillingResult(BillingResponseCode.OK, "");
        listener.onPurchasesUpdated(ok, Collections.singletonList(purchase));
        return ok;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        boolean known = unconsumed.remove(params.purchaseToken);
        consumeListener.onConsumeResponse(new BillingResult(known ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""), params.purchaseToken);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;
    }
}
