// Stand-in for Google Play Billing (com.android.billingclient, not served here): a product as the store describes it (id and type only: the stand-in knows no prices).
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;
    private final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() { return productId; }

    /**
     * Always null here; the library gives a one-time product's offer.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return null; }

    public static final class OneTimePurchaseOfferDetails {
        private final String offerToken;

        OneTimePurchaseOfferDetails(String offerToken) { this.offerToken = offerToken; }

        public String getOfferToken() { return offerToken; }
    }
}
