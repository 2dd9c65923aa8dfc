/*
 * Turns Play Billing purchase updates into coins in three stages. onPurchasesUpdated keeps paid
 * purchases, consumeAsync asks Play to consume each one, and the consume callback posts the coin
 * credit and the result code to the main thread. monedasDelProducto maps the fixed product ids to
 * coin counts.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Result of a coin-pack purchase in ActividadTienda. Only a paid purchase gives coins: it is
 * consumed, so the pack can be bought again, and the coins are added once the consumption succeeds;
 * the store then answers its caller with result 4. A failed purchase shows the store's error; a
 * purchase the user cancelled shows nothing.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final ActividadTienda tienda;

    public PurchaseUpdateListener(ActividadTienda tienda) {
        this.tienda = tienda;
    }

    /** Coins of each pack, by product id; 0 for an unknown id. */
    public static int monedasDelProducto(String productId) {
        switch (productId) {
            case "cien_monedas":
                return 100;
            case "quinientas_monedas":
                return 500;
            case "mil_monedas":
                return 1000;
            case "tres_mil_monedas":
                return 3000;
            case "cinco_mil_monedas":
                return 5000;
            case "diez_mil_monedas":
                return 10000;
            default:
                return 0;
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        final ActividadTienda tienda = this.tienda;
        // OK with a null list falls to the else branch and shows the purchase error.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (final Purchase purchase : purchases) {
                // Pending purchases are skipped without consuming and give no coins here.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                tienda.billingClient.consumeAsync(params, (consumeResult, token) -> {
                    // A failed consumption gives no coins and leaves the purchase unconsumed.
                    if (consumeResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        return;
                    }
                    tienda.runOnUiThread(() -> {
                        for (String productId : purchase.getProducts()) {
                            // mil_monedas bought with quantity 2 adds 1000 * 2 = 2000 coins, and
                            // an unknown id adds 0.
                            PreferencesStore.addCoins(monedasDelProducto(productId) * purchase.getQuantity());
                        }
                        // setResult only records 4 for the caller; the store stays open.
                        tienda.setResult(4);
                    });
                });
            }
        } else if (result.getResponseCode() != BillingClient.BillingResponseCode.USER_CANCELED) {
            // Every other failure code, such as ERROR or ITEM_UNAVAILABLE, shows
            // mostrarErrorCompra on the main thread.
            tienda.runOnUiThread(tienda::mostrarErrorCompra);
        }
    }
}
