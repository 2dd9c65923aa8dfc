/*
 * One class covers two steps of the trivia result's ranking flow. As a Volley listener, any
 * successful upload response makes the activity ask for the player's place. As a RankCallback, a
 * non-null place is written into the activity's message view. A missing user or a failed lookup
 * leaves the screen as it is.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoTrivia;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

import com.android.volley.Response;

/**
 * The trivia result and the ranking server. Kind 2: the score was taken, so the player's place is
 * asked for. Kind 4: the place arrived and the result shows it.
 */
public final class ScoreResultCallback implements Response.Listener<String>, RankCallback {
    public final ActividadResultadoTrivia activity;
    public final int kind;

    public ScoreResultCallback(ActividadResultadoTrivia activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(String response) {
        this.activity.obtenerPuesto();
    }

    @Override
    public final void onResult(PuestoRanking puesto) {
        // The server counts places from 0.
        if (puesto != null) {
            // For example, a place of 0 is shown as 1, the top of the board. A null place leaves
            // the previous text untouched.
            this.activity.messageView.setText(this.activity.getString(R.string.trivia_tu_puesto, puesto.getPuesto() + 1));
        }
    }

    @Override
    public final void onNoUser() {
    }

    @Override
    public final void onLoggedOut() {
    }
}
