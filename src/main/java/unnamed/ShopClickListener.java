package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;

/**
 * index picks the product: 0 one life, 1 full recharge, 2 to 6 coin packs, anything else the
 * 10,000-coin pack.
 */
public final class ShopClickListener implements View.OnClickListener {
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
                // Buying one life costs 80 coins and goes through a confirmation dialog, not the
                // store purchase flow.
                PasapalabraApplication.analytics.logEvent("Comprar", "una_vida", "");
                final DialogBuilder singleBuilder = new DialogBuilder(actividadTienda);
                // With no saved lives the session is reset and a short toast is shown; the dialog
                // built here is still shown below with no content set.
                if (PreferencesStore.loadLives() == null) {
                    SessionHolder.instance.session.reset();
                    Toast.makeText(actividadTienda, 2131689639, 0).show();
                } else if (PreferencesStore.loadLives().getVidasActuales() < 5) {
                    DialogParams singleParams = (DialogParams) singleBuilder.params;
                    // With at least 80 coins the dialog shows the item, its formatted price and
                    // confirm/cancel buttons; with fewer, a one-button message dialog.
                    if (PreferencesStore.getCoins().intValue() >= 80) {
                        View view1 = LayoutInflater.from(actividadTienda).inflate(2131492933, null);
                        ((ImageView) view1.findViewById(2131296601)).setImageResource(2131231122);
                        ((TextView) view1.findViewById(2131296430)).setText(String.format(actividadTienda.getString(2131689534), new Object[]{80}));
                        ((TextView) view1.findViewById(2131296612)).setText(2131689802);
                        singleParams.view = view1;
                        singleBuilder.setPositiveButton(2131689499, new DialogButtonListener(1));
                        singleBuilder.setNegativeButton(2131689532, new DialogButtonListener(2));
                    } else {
                        singleBuilder.setTitle(2131689737);
                        singleParams.message = singleParams.context.getText(2131689738);
                        singleBuilder.setPositiveButton(2131689598, new DialogButtonListener(3));
                    }
                } else {
                    DialogParams singleParams2 = (DialogParams) singleBuilder.params;
                    singleBuilder.setTitle(2131690033);
                    singleParams2.message = singleParams2.context.getText(2131690034);
                    singleBuilder.setPositiveButton(2131689598, new DialogButtonListener(4));
                }
                // Showing a dialog on a finishing activity can throw; the show is skipped then,
                // and any exception from show() is swallowed.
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
                // Same flow as case 0, with a price of 350 coins and its own image, text and
                // button listeners.
                PasapalabraApplication.analytics.logEvent("Comprar", "recarga_completa", "");
                final DialogBuilder builder = new DialogBuilder(actividadTienda);
                if (PreferencesStore.loadLives() == null) {
                    SessionHolder.instance.session.reset();
                    Toast.makeText(actividadTienda, 2131689639, 0).show();
                } else if (PreferencesStore.loadLives().getVidasActuales() < 5) {
                    DialogParams params = (DialogParams) builder.params;
                    if (PreferencesStore.getCoins().intValue() >= 350) {
                        final View inflate = LayoutInflater.from(actividadTienda).inflate(2131492933, null);
                        ((ImageView) inflate.findViewById(2131296601)).setImageResource(2131231017);
                        ((TextView) inflate.findViewById(2131296430)).setText(String.format(actividadTienda.getString(2131689534), new Object[]{350}));
                        ((TextView) inflate.findViewById(2131296612)).setText(2131689801);
                        params.view = inflate;
                        builder.setPositiveButton(2131689499, new DialogButtonListener(5));
                        builder.setNegativeButton(2131689532, new DialogButtonListener(6));
                    } else {
                        builder.setTitle(2131689737);
                        params.message = params.context.getText(2131689738);
                        builder.setPositiveButton(2131689598, new DialogButtonListener(7));
                    }
                } else {
                    DialogParams params2 = (DialogParams) builder.params;
                    builder.setTitle(2131690033);
                    params2.message = params2.context.getText(2131690034);
                    builder.setPositiveButton(2131689598, new DialogButtonListener(8));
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
                // Coin packs go straight to the store purchase under the product id; the analytics
                // label is the amount, written with a dot as thousands separator.
                PasapalabraApplication.analytics.logEvent("Comprar", "Monedas", "100");
                actividadTienda.comprarProducto("cien_monedas");
                return;
            case 3:
                actividadTienda = this.tienda;
                PasapalabraApplication.analytics.logEvent("Comprar", "Monedas", "500");
                actividadTienda.comprarProducto("quinientas_monedas");
                return;
            case 4:
                actividadTienda = this.tienda;
                PasapalabraApplication.analytics.logEvent("Comprar", "Monedas", "1.000");
                actividadTienda.comprarProducto("mil_monedas");
                return;
            case 5:
                actividadTienda = this.tienda;
                PasapalabraApplication.analytics.logEvent("Comprar", "Monedas", "3.000");
                actividadTienda.comprarProducto("tres_mil_monedas");
                return;
            case 6:
                actividadTienda = this.tienda;
                PasapalabraApplication.analytics.logEvent("Comprar", "Monedas", "5.000");
                actividadTienda.comprarProducto("cinco_mil_monedas");
                return;
            // Covers index 7 and any other unmatched value, including negatives.
            default:
                actividadTienda = this.tienda;
                PasapalabraApplication.analytics.logEvent("Comprar", "Monedas", "10.000");
                actividadTienda.comprarProducto("diez_mil_monedas");
                return;
        }
    }
}
