/*
 * Shows a short toast about the failure on the screen its holder leads to. Each kind unwraps its
 * holder differently, so the holder's class must match the kind or the cast throws
 * ClassCastException. Any kind other than 3 or 5 takes the kind 2 path.
 */
package unnamed;

import android.widget.Toast;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadModoJuego;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.adaptadores.AdaptadorAmigoDesafio;

/**
 * On the screen's thread, after a challenge could not be made. Kind 2 (DelegateHolder): the
 * random-opponent search failed, the waiting dialog closes and the player is told. Kind 3
 * (TaggedHolder): the rematch failed. Kind 5 (TaskDispatcher): the friend challenge failed.
 */
public final class ErrorRunnable implements Runnable {
    public final Object holder;
    public final int kind;

    public ErrorRunnable(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // The rematch toast uses the TaggedHolder's secondary as its context.
                Toast.makeText((ActividadResultadoDesafio) ((TaggedHolder) holder).secondary, R.string.error_creando_partida, Toast.LENGTH_SHORT).show();
                return;
            case 5:
                // The toast's context is the adapter's actividad, reached through the dispatcher's
                // target.
                Toast.makeText(((AdaptadorAmigoDesafio) ((TaskDispatcher) holder).target).actividad, R.string.error_creando_partida, Toast.LENGTH_SHORT).show();
                return;
            default:
                ActividadModoJuego activity = (ActividadModoJuego) ((DelegateHolder) holder).target;
                // The waiting dialog is cancelled first, so it is gone when the message appears.
                activity.cargando.cancel();
                Toast.makeText(activity, R.string.rival_no_encontrado, Toast.LENGTH_SHORT).show();
        }
    }
}
