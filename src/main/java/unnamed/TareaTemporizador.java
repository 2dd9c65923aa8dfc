/*
 * One Runnable class for four trivia steps, chosen by kind and posted to the activity's handlers.
 * Each step reads and changes shared activity state such as the displayed time, the dialog and the
 * handlers. Kind 3 reposts itself every second and, when the time reaches zero, hands off to
 * tareaCancelarTemporizador.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.DialogoMasVidasTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;

/**
 * The trivia's timed steps. 0: time is up, which costs a life like a wrong answer. 1: after an
 * answer, the next question, or the no-more-lives dialog. 2: the loaded trivia shows its first
 * question. 3: one second of the clock.
 */
public final class TareaTemporizador implements Runnable {
    public final ActividadTrivia activity;
    public final int kind;

    public TareaTemporizador(ActividadTrivia activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActividadTrivia a = this.activity;
        switch (this.kind) {
            case 0:
                a.desactivarBotones();
                a.descontarBooster();
                // The buttons stay disabled for 2.5 seconds until tareaMostrarPregunta runs.
                a.handlerPregunta.postDelayed(a.tareaMostrarPregunta, 2500L);
                return;
            case 1:
                // Lives are read from the TriviaSession singleton. At zero or below, the no-lives
                // dialog opens unless the activity is finishing, in which case nothing happens.
                if (TriviaSession.getInstance().lives > 0) {
                    a.siguientePregunta();
                } else if (!a.isFinishing()) {
                    a.dialogo = DialogoMasVidasTrivia.crearDialogoSinVidas(a, a);
                    a.dialogo.show();
                }
                return;
            case 2:
                a.vistaCargando.setVisibility(View.GONE);
                a.mostrarPregunta();
                return;
            default:
                // The time drops before it is shown. Starting at 3, the display shows 2 and
                // reposts, then 1 and reposts, then 0, and the countdown ends without another
                // repost.
                a.tiempoMostrado--;
                a.textoTiempo.setText(a.tiempoMostrado + "''");
                if (a.tiempoMostrado > 0) {
                    a.handlerTemporizador.postDelayed(this, 1000L);
                } else {
                    // At zero, the cancel task goes through handlerAuxiliar instead of this task
                    // being reposted.
                    a.handlerAuxiliar.post(a.tareaCancelarTemporizador);
                }
        }
    }
}
