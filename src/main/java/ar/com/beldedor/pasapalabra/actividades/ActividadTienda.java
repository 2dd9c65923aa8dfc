/*
 * In-app store screen built on the Play Billing library. onCreate binds one ShopClickListener per
 * item and makes sure a lives record exists. It then builds a BillingClient that reports purchases
 * to purchaseListener and allows pending one-time purchases, and starts its connection.
 * comprarProducto looks up the product's details in productDetailsMap, builds billing flow
 * parameters and launches the purchase. mostrarErrorCompra reports a launch that does not succeed.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.AppServices;
import unnamed.DelegateHolder;
import unnamed.Defaults;
import unnamed.DialogOkListener;
import unnamed.PreferencesStore;
import unnamed.PurchaseUpdateListener;
import unnamed.ShopClickListener;

public class ActividadTienda extends ActividadBasica {

    public View mainContainer;
    public View progressBar;
    public View scrollView;

    public BillingClient billingClient;
    /**
     * Maps a product id to its ProductDetails. comprarProducto does nothing for an id missing from
     * the map.
     */
    public final HashMap productDetailsMap = new HashMap<>();

    /**
     * Receives purchase updates from the BillingClient built in onCreate.
     */
    public final PurchaseUpdateListener purchaseListener = new PurchaseUpdateListener(this);

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_store;
    }

    /**
     * Needs billingClient to be built, so it must only run after onCreate.
     */
    public final void comprarProducto(String productId) {
        ProductDetails prod = (ProductDetails) this.productDetailsMap.get(productId);
        if (prod != null) {
            ProductDetailsParams.Builder taggedHolder = ProductDetailsParams.newBuilder();
            taggedHolder.setProductDetails(prod);
            // The offer token is set only when the product has a one-time offer that carries a
            // token.
            if (prod.getOneTimePurchaseOfferDetails() != null) {
                String offerToken = prod.getOneTimePurchaseOfferDetails().getOfferToken();
                if (offerToken != null) {
                    taggedHolder.setOfferToken(offerToken);
                }
            }
            // The list always holds the one built entry, so neither check below can throw here.
            List<ProductDetailsParams> newProducts = Collections.singletonList(taggedHolder.build());
            ArrayList<ProductDetailsParams> extraProducts = new ArrayList<>(newProducts);
            boolean hasExtra = extraProducts.isEmpty();
            if (hasExtra) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            for (ProductDetailsParams extraProduct : extraProducts) {
                if (extraProduct == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
            }
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(extraProducts).build();
            // A response code of 0 means the billing flow launched; any other code shows the
            // purchase error dialog.
            if (this.billingClient.launchBillingFlow(this, billingFlowParams).getResponseCode() != 0) {
                mostrarErrorCompra();
            }
        }
    }

    public final void mostrarErrorCompra() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.purchase_error_title);
        builder.setMessage(R.string.purchase_error_message);
        builder.setPositiveButton(android.R.string.ok, new DialogOkListener(0));
        // The dialog is skipped while the activity is finishing, and any exception from show is
        // ignored.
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
        // The integer passed to each ShopClickListener tells it which store item or the gift
        // banner it serves.
        findViewById(R.id.item_upper_corner).setOnClickListener(new ShopClickListener(this, 0));
        findViewById(R.id.item_materia).setOnClickListener(new ShopClickListener(this, 1));
        findViewById(R.id.item_bomb).setOnClickListener(new ShopClickListener(this, 2));
        findViewById(R.id.item_wildcard).setOnClickListener(new ShopClickListener(this, 3));
        findViewById(R.id.item_book).setOnClickListener(new ShopClickListener(this, 4));
        findViewById(R.id.item_shield).setOnClickListener(new ShopClickListener(this, 5));
        findViewById(R.id.item_lives).setOnClickListener(new ShopClickListener(this, 6));
        findViewById(R.id.banner_gift).setOnClickListener(new ShopClickListener(this, 7));
        // When no lives are saved yet, a life is registered.
        if (PreferencesStore.loadLives() == null) {
            AppServices.instance.challengeHelper.registerLife();
        }
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        builder.setListener(this.purchaseListener);
        builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
        this.billingClient = builder.build();
        // The connection starts asynchronously, and its result is delivered to the DelegateHolder
        // built with this activity.
        this.billingClient.startConnection(new DelegateHolder(this, 4));
        // A user who is not logged in does not see the main container.
        if (!Defaults.isLoggedIn()) {
            this.mainContainer.setVisibility(View.GONE);
        }
    }
}
