/*
 * Routes each result-screen button by kind. Kind 0 opens the presentation and finishes this
 * screen. Kind 1 simulates a tap on the activity's loginView so its usual sign-in handler runs.
 * Kind 2 and any value above it leave the work to continuarTrivia and irARanking.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadPresentacionTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoTrivia;

/**
 * Buttons of the trivia result. 0: back to the trivia's presentation. 1: sign in. 2: play again.
 * 3: the ranking.
 */
public final class TriviaResultClickListener implements View.OnClickListener {
    public final ActividadResultadoTrivia activity;
    public final int kind;

    public TriviaResultClickListener(ActividadResultadoTrivia activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActividadResultadoTrivia a = this.activity;
        switch (this.kind) {
            case 0:
                a.startActivity(new Intent(a, ActividadPresentacionTrivia.class));
                a.finish();
                return;
            case 1:
                a.loginView.performClick();
                return;
            case 2:
                a.continuarTrivia();
                return;
            default:
                a.irARanking();
        }
    }
}
