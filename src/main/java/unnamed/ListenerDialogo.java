/*
 * Default methods let the dialog call either name. Each forwards to its counterpart, so an
 * implementer must override at least one of each pair; otherwise the defaults call each other
 * until the stack overflows.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * Receives the choices of the no-more-lives dialog: end the game, or buy lives with the coins
 * priced in the view's Integer tag. ActividadTrivia names them finalizarPorError/sumarVidas,
 * ActividadConsigna goToResult/useLife; each pair stands for the other.
 */
public interface ListenerDialogo {
    default void finalizarPorError() {
        goToResult();
    }

    default void sumarVidas(AlertDialog dialogo, View vista) {
        useLife(dialogo, vista);
    }

    default void goToResult() {
        finalizarPorError();
    }

    default void useLife(AlertDialog dialogo, View vista) {
        sumarVidas(dialogo, vista);
    }
}
