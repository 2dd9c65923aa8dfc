package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import com.google.android.gms.internal.play_billing.zzbg;
import com.google.android.gms.internal.play_billing.zzbt;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppServices;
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
import unnamed.TaggedHolder;

/**
 * Coin store. Each item button maps to a product, and purchases go through the Play Billing
 * client.
 */
public class ActividadTienda extends ActividadBasica {

    public View mainContainer;
    public View progressBar;
    public View scrollView;

    public BillingClient billingClient;
    /**
     * Keyed by product id. Ids with no entry cannot be bought.
     */
    public final HashMap productDetailsMap = new HashMap<>();

    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_store;
    }

    public final void comprarProducto(String productId) {
        ProductDetails prod = (ProductDetails) this.productDetailsMap.get(productId);
        // An unknown product id does nothing, without any error shown.
        if (prod != null) {
            TaggedHolder taggedHolder = new TaggedHolder(8);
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
            zzbg.zzc((ProductDetails) taggedHolder.primary, "ProductDetails is required for constructing ProductDetailsParams.");
            ProductParamsCollection newProducts = ImmutableCollections.copyOf(new ProductDetailsParams(taggedHolder));
            ArrayList<ProductDetailsParams> extraProducts = new ArrayList<>(newProducts);
            // hasExtra is true when the list is empty, which throws here.
            boolean hasExtra = extraProducts.isEmpty();
            if (hasExtra) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            for (ProductDetailsParams extraProduct : extraProducts) {
                if (extraProduct == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }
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
                mostrarErrorCompra();
            }
        }
    }

    public final void mostrarErrorCompra() {
        DialogBuilder builder = new DialogBuilder(this);
        builder.setTitle(R.string.purchase_error_title);
        DialogParams params = (DialogParams) builder.P;
        params.message = params.context.getText(R.string.purchase_error_message);
        builder.setPositiveButton(android.R.string.ok, new DialogOkListener(0));
        // No dialog while finishing. A failure to show it is ignored.
        if (!isFinishing())
            try {
                builder.create().show();
            } catch (Exception ignored) {}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mainContainer = findViewById(R.id.main_container);
        this.progressBar = findViewById(R.id.progressBar);
        this.scrollView = findViewById(R.id.scrollView);
        findViewById(R.id.item_upper_corner).setOnClickListener(new ShopClickListener(this, 0));
        findViewById(R.id.item_materia).setOnClickListener(new ShopClickListener(this, 1));
        findViewById(R.id.item_bomb).setOnClickListener(new ShopClickListener(this, 2));
        findViewById(R.id.item_wildcard).setOnClickListener(new ShopClickListener(this, 3));
        findViewById(R.id.item_book).setOnClickListener(new ShopClickListener(this, 4));
        findViewById(R.id.item_shield).setOnClickListener(new ShopClickListener(this, 5));
        findViewById(R.id.item_lives).setOnClickListener(new ShopClickListener(this, 6));
        findViewById(R.id.banner_gift).setOnClickListener(new ShopClickListener(this, 7));
        // Runs the initializer when no lives are stored yet.
        if (PreferencesStore.loadLives() == null) {
            AppServices.instance.initializer.initialize();
        }
        BillingClientBuilder builder = new BillingClientBuilder(this);
        builder.purchaseListener = this.purchaseListener;
        builder.pendingPurchases = new PendingPurchasesParams(0);
        this.billingClient = builder.build();
        // The connection is asynchronous. Its result arrives through the DelegateHolder.
        this.billingClient.startConnection(new DelegateHolder(this, 4));
        if (!Defaults.isLoggedIn()) {
            // Logged-out users do not see the main container, but billing still connects.
            this.mainContainer.setVisibility(View.GONE);
        }
    }
}
