/*
 * Keeps its own button and the level flag fixed at construction, so the payout decision does not
 * depend on the clicked view.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;

/**
 * Button of the dialog shown when the questions run out. A completed level pays its 100 coins,
 * then the round ends as the dialog-less path in siguientePregunta does.
 */
public final class ListenerSumarVidas implements View.OnClickListener {
    public final ActividadTrivia activity;
    public final View boton;
    public final boolean desbloqueoNivel;

    public ListenerSumarVidas(ActividadTrivia activity, View boton, boolean desbloqueoNivel) {
        this.activity = activity;
        this.boton = boton;
        this.desbloqueoNivel = desbloqueoNivel;
    }

    @Override
    public final void onClick(View view) {
        // Disabled first, so a second tap cannot pay or end the round twice.
        this.boton.setEnabled(false);
        if (this.desbloqueoNivel) {
            // Coins are added before the round ends, so the balance already includes the 100;
            // without an unlocked level, the round ends unpaid.
            PreferencesStore.addCoins(100);
        }
        this.activity.finalizarPorError();
    }
}
