/*
 * Decides, after the answer's delay, whether the music trivia goes on: it reads the lives left in
 * the shared Partida game and either loads the next question or builds the no-lives dialog with
 * the activity as both its context and its listener.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.DialogoMasVidasTrivia;
import ar.com.beldedor.triviamusical.actividades.ActividadConsigna;
import ar.com.beldedor.triviamusical.modelo.Partida;

/**
 * The music question's step after an answer (kind 0, posted 1500 ms after the answer is shown):
 * the next question while the game has lives, else the no-more-lives dialog, whose choices come
 * back to the activity's useLife / goToResult.
 */
public final class DispatchRunnable2 implements Runnable {
    public final ActividadConsigna activity;
    public final int kind;

    public DispatchRunnable2(ActividadConsigna activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActividadConsigna a = this.activity;
        // Zero or fewer lives counts as out of lives; kind is never read.
        if (Partida.getInstance().getVidas() > 0) {
            a.loadConsigna();
        } else if (!a.isFinishing()) {
            a.dialog = DialogoMasVidasTrivia.crearDialogoSinVidas(a, a);
            a.dialog.show();
        }
    }
}
