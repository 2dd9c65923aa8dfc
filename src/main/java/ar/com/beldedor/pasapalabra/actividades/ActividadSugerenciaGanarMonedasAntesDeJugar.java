/*
 * Variant of the buy-coins screen shown before a game. It supplies its own layout and buttons, and
 * closes instead of going on once a reward is earned or the store is requested.
 */
package ar.com.beldedor.pasapalabra.actividades;

import ar.com.beldedor.pasapalabra.R;

import info.hoang8f.widget.FButton;

public class ActividadSugerenciaGanarMonedasAntesDeJugar extends ActividadMasMonedas {

    @Override
    public final int getLayoutResId() {
        return R.layout.actividad_monedas_antes_de_jugar;
    }

    @Override
    public final FButton getBuyButton() {
        return (FButton) findViewById(R.id.button_comprar_monedas);
    }

    @Override
    public final FButton getWatchAdButton() {
        return (FButton) findViewById(R.id.ver_anuncio);
    }

    @Override
    public final void onRewardEarned() {
        super.onRewardEarned();
        finish();
    }

    @Override
    public final void startStore() {
        finish();
    }
}
