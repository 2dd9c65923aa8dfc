package unnamed;

import android.widget.Toast;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadModoJuego;

/**
 * On the game-mode screen's thread, after the random-opponent search failed: the waiting dialog
 * closes and the player is told.
 */
public final class ErrorRunnable implements Runnable {
    public final DelegateHolder holder;
    public final int kind;

    public ErrorRunnable(DelegateHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActividadModoJuego activity = (ActividadModoJuego) holder.target;
        activity.cargando.cancel();
        Toast.makeText(activity, R.string.rival_no_encontrado, Toast.LENGTH_SHORT).show();
    }
}
