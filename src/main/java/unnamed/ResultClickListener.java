/*
 * Handles the challenge result buttons by kind, casting target to ActividadResultadoDesafio on
 * every click. The rematch path shows the activity's progress dialog, then asks the shared
 * challenge helper for a new challenge in the same game, and TaggedHolder receives either the new
 * challenge or the failure. The other paths open another screen and finish this one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadSeleccionAmigoDesafio;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Jugador;

/**
 * Buttons of the challenge result: 0 and 1 go back to the main menu (the challenge is already
 * sent), 2 starts a rematch against the same rival, 3 opens the friend picker.
 */
public final class ResultClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ResultClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ActividadResultadoDesafio activity = (ActividadResultadoDesafio) this.target;
        switch (this.kind) {
            case 2:
                Desafio desafio = activity.desafio;
                // The rival is the other player of this challenge.
                Jugador rival = desafio.getRetador().getFacebookId().equals(Defaults.getCurrentUserId()) ? desafio.getOponente() : desafio.getRetador();
                // Any exception from showing the dialog is swallowed, so the rematch request is
                // still made.
                try {
                    activity.progressDialog.show();
                } catch (Exception e) {
                }
                // Tag 0 with the activity and the rival is what the rematch callback and onFailure
                // work from.
                TaggedHolder holder = new TaggedHolder(0, activity, rival);
                try {
                    // Only exceptions thrown synchronously by createChallenge reach the catch
                    // below; later failures travel through the helper's own callback path.
                    AppServices.INSTANCE.challengeHelper.createChallenge(desafio.getJuego(), rival, holder::startRematch);
                } catch (Exception e) {
                    // A rematch that can't be made closes the dialog and tells the player.
                    holder.onFailure(e);
                }
                return;
            case 3:
                // Finishing the result screen means going back from the friend picker does not
                // return to it.
                activity.startActivity(new Intent(activity, ActividadSeleccionAmigoDesafio.class));
                activity.finish();
                return;
            default:
                // Kinds 0, 1 and any unexpected value land here. CLEAR_TOP closes the screens
                // above a main menu already in the task instead of stacking a new one.
                activity.startActivity(new Intent(activity, ActividadInicial.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
        }
    }
}
