/*
 * Handles clicks on the result screen, choosing what to do from the action code fixed at
 * construction. Codes 0 and 1 show or hide the details panel. Codes 2 to 4 play a tick sound and
 * open the ranking, a new game or the coins screen. Any other code opens the solution screen with
 * the game summary.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadRanking;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultado;
import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion;

public final class ResultButtonListener implements View.OnClickListener {
    public final int action;
    public final ActividadResultado activity;

    /**
     * Each button gets its own instance, and action is final, so a given button always does the
     * same thing.
     */
    public ResultButtonListener(ActividadResultado activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActividadResultado activity = this.activity;
        switch (action) {
            case 0:
                activity.detailsView.setVisibility(View.VISIBLE);
                return;
            case 1:
                activity.detailsView.setVisibility(View.GONE);
                return;
            case 2:
                activity.getClass();
                PasapalabraApplication.instance.playSound(R.raw.tick);
                activity.startActivity(new Intent(activity, ActividadRanking.class));
                return;
            case 3:
                activity.getClass();
                PasapalabraApplication.instance.logEvent("Jugar", "Otra vez", "");
                PasapalabraApplication.instance.playSound(R.raw.tick);
                activity.startActivity(new Intent(activity, ActividadPartida.class));
                // Finishing the result screen after starting the new game takes it off the back
                // stack, so Back from the new game does not return to this finished result.
                activity.finish();
                return;
            case 4:
                activity.getClass();
                PasapalabraApplication.instance.logEvent("Mas monedas", "Actividad resultado", "");
                PasapalabraApplication.instance.playSound(R.raw.tick);
                activity.startActivity(new Intent(activity, ActividadMasMonedas.class));
                return;
            // Any negative code or code above 4 lands here. Unlike the other navigation cases,
            // this one neither logs an event nor plays a sound.
            default:
                Intent intent = new Intent(activity, ActividadSolucion.class);
                intent.putExtra("EXTRA_RESUMEN_PARTIDA", activity.resumenPartida);
                activity.startActivity(intent);
                return;
        }
    }
}
