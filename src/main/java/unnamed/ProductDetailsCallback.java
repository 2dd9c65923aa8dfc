/*
 * Fills the store's productDetailsMap from a Play Billing product query, keyed by product id so a
 * later lookup finds a pack's price and purchase data. The screen update is then handed to
 * TaskRunnable kind 5.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

/**
 * Keeps the store's coin packs by product id as Play Billing describes them, then shows the store
 * in place of its progress bar.
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final ActividadTienda tienda;

    public ProductDetailsCallback(ActividadTienda tienda) {
        this.tienda = tienda;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetailsList) {
        for (ProductDetails details : productDetailsList) {
            // A repeated product id replaces the earlier entry.
            this.tienda.productDetailsMap.put(details.getProductId(), details);
        }
        // Posted with runOnUiThread so the view change runs on the main thread whatever thread the
        // billing client answers on; it runs even for an empty list.
        this.tienda.runOnUiThread(new TaskRunnable(this.tienda, 5));
    }
}
