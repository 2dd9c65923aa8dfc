/*
 * Handles taps in the shop, with the action picked by the index given at construction. Index 0
 * (one life, 80 coins) and index 1 (full refill, 350 coins) log the attempt and build a dialog.
 * That dialog offers the item, reports too few coins, or reports full lives, and is shown unless
 * the activity is finishing. Indices 2 to 6, and any other index, log a coin-pack event and pass a
 * product id to the activity's comprarProducto.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;

public final class ShopClickListener implements View.OnClickListener {
    /**
     * Chosen at construction and never changed, so one listener always runs the same branch of
     * onClick.
     */
    public final int index;
    public final ActividadTienda tienda;

    public ShopClickListener(ActividadTienda actividadTienda, int i) {
        this.index = i;
        this.tienda = actividadTienda;
    }

    @Override
    public final void onClick(View view) {
        final ActividadTienda actividadTienda;
        switch (this.index) {
            case 0:
                actividadTienda = this.tienda;
                // The event is logged before any check, so it is recorded even when the dialog
                // then says coins are short or lives are full.
                PasapalabraApplication.instance.logEvent("Comprar", "una_vida", "");
                // A fresh builder per click, so nothing from an earlier tap carries over.
                final AlertDialog.Builder singleBuilder = new AlertDialog.Builder(actividadTienda);
                // With no saved lives they are registered again and a short toast is shown; the
                // dialog built here is still shown below with no content set.
                if (PreferencesStore.loadLives() == null) {
                    AppServices.instance.challengeHelper.registerLife();
                    Toast.makeText(actividadTienda, R.string.vidas_no_cargadas, Toast.LENGTH_SHORT).show();
                } else if (PreferencesStore.loadLives().getVidasActuales() < 5) {
                    // The test is >= 80, so exactly 80 coins opens the purchase dialog while 79
                    // gets the no-coins message.
                    if (PreferencesStore.getCoins().intValue() >= 80) {
                        // No parent is passed because the dialog, through setView below, hosts the
                        // inflated view.
                        View dialogView = LayoutInflater.from(actividadTienda).inflate(R.layout.dialogo_compra_tienda, null);
                        ((ImageView) dialogView.findViewById(R.id.imagenProducto)).setImageResource(R.drawable.tienda_una_vida);
                        ((TextView) dialogView.findViewById(R.id.textoPrecio)).setText(String.format(actividadTienda.getString(R.string.precio_monedas), new Object[]{80}));
                        ((TextView) dialogView.findViewById(R.id.textoDescripcion)).setText(R.string.tienda_una_vida);
                        singleBuilder.setView(dialogView);
                        // Every button across both dialog cases gets its own DialogButtonListener
                        // number, 1 to 8, with none shared.
                        singleBuilder.setPositiveButton(R.string.comprar, new DialogButtonListener(1));
                        singleBuilder.setNegativeButton(R.string.cancelar, new DialogButtonListener(2));
                    } else {
                        singleBuilder.setTitle(R.string.sin_monedas_titulo);
                        singleBuilder.setMessage(R.string.sin_monedas_mensaje);
                        singleBuilder.setPositiveButton(R.string.aceptar, new DialogButtonListener(3));
                    }
                } else {
                    singleBuilder.setTitle(R.string.vidas_completas_titulo);
                    singleBuilder.setMessage(R.string.vidas_completas_mensaje);
                    singleBuilder.setPositiveButton(R.string.aceptar, new DialogButtonListener(4));
                }
                // Showing on a finishing activity is skipped, and any exception from create or
                // show is caught and dropped, so the click then ends with no dialog and no error.
                if (!actividadTienda.isFinishing()) {
                    try {
                        singleBuilder.create().show();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                actividadTienda = this.tienda;
                PasapalabraApplication.instance.logEvent("Comprar", "recarga_completa", "");
                // Same flow as case 0, with the refill image and text and a 350-coin price.
                final AlertDialog.Builder builder = new AlertDialog.Builder(actividadTienda);
                if (PreferencesStore.loadLives() == null) {
                    AppServices.instance.challengeHelper.registerLife();
                    Toast.makeText(actividadTienda, R.string.vidas_no_cargadas, Toast.LENGTH_SHORT).show();
                } else if (PreferencesStore.loadLives().getVidasActuales() < 5) {
                    // At 350 coins or more the purchase dialog opens; 349 falls to the no-coins
                    // message.
                    if (PreferencesStore.getCoins().intValue() >= 350) {
                        final View inflate = LayoutInflater.from(actividadTienda).inflate(R.layout.dialogo_compra_tienda, null);
                        ((ImageView) inflate.findViewById(R.id.imagenProducto)).setImageResource(R.drawable.tienda_recarga_completa);
                        ((TextView) inflate.findViewById(R.id.textoPrecio)).setText(String.format(actividadTienda.getString(R.string.precio_monedas), new Object[]{350}));
                        ((TextView) inflate.findViewById(R.id.textoDescripcion)).setText(R.string.tienda_recarga_completa);
                        builder.setView(inflate);
                        builder.setPositiveButton(R.string.comprar, new DialogButtonListener(5));
                        builder.setNegativeButton(R.string.cancelar, new DialogButtonListener(6));
                    } else {
                        builder.setTitle(R.string.sin_monedas_titulo);
                        builder.setMessage(R.string.sin_monedas_mensaje);
                        builder.setPositiveButton(R.string.aceptar, new DialogButtonListener(7));
                    }
                } else {
                    builder.setTitle(R.string.vidas_completas_titulo);
                    builder.setMessage(R.string.vidas_completas_mensaje);
                    builder.setPositiveButton(R.string.aceptar, new DialogButtonListener(8));
                }
                if (!actividadTienda.isFinishing()) {
                    try {
                        builder.create().show();
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                actividadTienda = this.tienda;
                // The third logEvent argument is the pack size as display text, while
                // comprarProducto gets a separate product id string.
                PasapalabraApplication.instance.logEvent("Comprar", "Monedas", "100");
                // Unlike cases 0 and 1, coin packs skip every lives and coin check here.
                actividadTienda.comprarProducto("cien_monedas");
                return;
            case 3:
                actividadTienda = this.tienda;
                PasapalabraApplication.instance.logEvent("Comprar", "Monedas", "500");
                actividadTienda.comprarProducto("quinientas_monedas");
                return;
            case 4:
                actividadTienda = this.tienda;
                PasapalabraApplication.instance.logEvent("Comprar", "Monedas", "1.000");
                actividadTienda.comprarProducto("mil_monedas");
                return;
            case 5:
                actividadTienda = this.tienda;
                PasapalabraApplication.instance.logEvent("Comprar", "Monedas", "3.000");
                actividadTienda.comprarProducto("tres_mil_monedas");
                return;
            case 6:
                actividadTienda = this.tienda;
                PasapalabraApplication.instance.logEvent("Comprar", "Monedas", "5.000");
                actividadTienda.comprarProducto("cinco_mil_monedas");
                return;
            // Every index outside 0 to 6, including negatives, reaches this branch and starts the
            // ten-thousand-coin purchase.
            default:
                actividadTienda = this.tienda;
                PasapalabraApplication.instance.logEvent("Comprar", "Monedas", "10.000");
                actividadTienda.comprarProducto("diez_mil_monedas");
                return;
        }
    }
}
