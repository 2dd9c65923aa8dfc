/*
 * Drives a store purchase and its error handling. A product, and its offer token when present, go
 * into a TaggedHolder, which is checked for a ProductDetails and wrapped into an immutable
 * product-params collection. BillingFlowParams then receive a package-name flag, an old-SKU
 * consistency check, subscription-update params, an empty extra list and the product list built
 * from extraProducts. The response code from launchBillingFlow decides whether the error dialog
 * appears. The error dialog writes its message straight into the builder's DialogParams. After
 * AppServices is initialized, the billing client builder receives the purchase listener and the
 * pending-purchase params.
 */
package ar.com.beldedor.pasapalabra.actividades;
// The Play Billing internals that R8 inlined into ActividadTienda's purchase flow (renamed
// BillingFlowParams/ProductDetailsParams fields, zzbg/zzbt checks, the BillingClientBuilder) and
// appcompat's AlertController params. The build makes the same calls through the public API of
// Play Billing (its stand-in) and AlertDialog.Builder. Kept out of the build as they stood in the
// first commit.
// --- first commit lines 9-9 of ActividadTienda.java (the rest of that file is in the build) ---
import com.google.android.gms.internal.play_billing.zzbg;
// --- first commit lines 16-32 of ActividadTienda.java (the rest of that file is in the build) ---
import unnamed.BillingClient;
import unnamed.BillingClientBuilder;
import unnamed.BillingFlowParams;
import unnamed.DelegateHolder;
import unnamed.Defaults;
import unnamed.DialogBuilder;
import unnamed.DialogOkListener;
import unnamed.DialogParams;
import unnamed.ImmutableCollections;
import unnamed.PendingPurchasesParams;
import unnamed.PreferencesStore;
import unnamed.ProductDetails;
import unnamed.ProductDetailsParams;
import unnamed.ProductParamsCollection;
import unnamed.PurchaseUpdateListener;
import unnamed.ShopClickListener;
import unnamed.SubscriptionUpdateParams;
// --- first commit lines 62-74 of ActividadTienda.java (the rest of that file is in the build) ---
            TaggedHolder taggedHolder = new TaggedHolder(8);
            /**
             * The holder keeps the product in primary and, in the step below, the offer token in
             * secondary.
             */
            taggedHolder.primary = prod;
            // The offer token is attached only when the product has an offer with a non-null
            // token.
            if (prod.getOffer() != null) {
                prod.getOffer().getClass();
                String offerToken = prod.getOffer().offerToken;
                if (offerToken != null) {
                    taggedHolder.secondary = offerToken;
                }
            }
            /**
             * The cast throws ClassCastException if primary holds anything other than a
             * ProductDetails, before zzbg.zzc checks it with the given message.
             */
            zzbg.zzc((ProductDetails) taggedHolder.primary, "ProductDetails is required for constructing ProductDetailsParams.");
            ProductParamsCollection newProducts = ImmutableCollections.copyOf(new ProductDetailsParams(taggedHolder));
// --- first commit lines 86-106 of ActividadTienda.java (the rest of that file is in the build) ---
            BillingFlowParams billingFlowParams = new BillingFlowParams(1, (byte) 0);
            boolean hasPackageName = true;
            // packageNameSet is false when the product JSON has no packageName.
            if (hasExtra || extraProducts.get(0).productDetails.jsonObject.optString("packageName").isEmpty()) {
                hasPackageName = false;
            }
            billingFlowParams.packageNameSet = hasPackageName;
            // All old-SKU inputs are null, so both flags are true and the check below never
            // throws.
            boolean hasOldSkuType = TextUtils.isEmpty(null);
            boolean hasOldSkuId = TextUtils.isEmpty(null);
            boolean isInvalidCombination = !hasOldSkuType || !hasOldSkuId;
            boolean isInvalidOldSku = TextUtils.isEmpty(null);
            if (isInvalidCombination && !isInvalidOldSku) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            billingFlowParams.subscriptionUpdateParams = new SubscriptionUpdateParams(9);
            billingFlowParams.extraList = new ArrayList<>();
            billingFlowParams.productDetailsParamsList = zzbt.zzj(extraProducts);
            // Any response code other than 0 shows the purchase error dialog.
            if (this.billingClient.launchBillingFlow(this, billingFlowParams).responseCode != 0) {
// --- first commit lines 113-116 of ActividadTienda.java (the rest of that file is in the build) ---
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(R.string.purchase_error_title);
        // The message is turned into text right away through the dialog's context, instead of
        // being stored as a resource id.
        DialogParams params = (DialogParams) builder.P;
        params.message = params.context.getText(R.string.purchase_error_message);
// --- first commit lines 141-145 of ActividadTienda.java (the rest of that file is in the build) ---
            AppServices.instance.initializer.initialize();
        }
        BillingClientBuilder builder = new BillingClientBuilder(this);
        /**
         * The builder keeps the listener object this.purchaseListener holds right now, so a later
         * reassignment of that field does not reach the builder.
         */
        builder.purchaseListener = this.purchaseListener;
        builder.pendingPurchases = new PendingPurchasesParams(0);
