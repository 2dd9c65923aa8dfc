/*
 * Its one real task rebuilds the main menu's three challenge sections from a fetched list, then
 * schedules the next refresh. It reverses the list in place and clears all three containers and
 * section titles. Each challenge is then sorted into my turn, their turn or finished. Last, each
 * section's empty placeholder is shown or hidden by whether that section received any item.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.modelo.Desafio;

import java.util.Collections;
import java.util.List;

/**
 * One Runnable type that runs the task chosen by kind. target and argument must have the types the
 * chosen case casts them to, or run() throws ClassCastException. Kind 1 fills the main menu's
 * challenge lists; any other value does nothing.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                ActividadInicial activity = (ActividadInicial) this.target;
                activity.getClass();
                List desafios = (List) this.argument;
                // Reversal mutates the list passed in, so the caller's list is left reversed, and
                // items are added to the views in that reversed order.
                Collections.reverse(desafios);
                activity.emptyView.setVisibility(View.GONE);
                activity.swipeLayout.setRefreshing(false);
                activity.partidasMiTurno.removeAllViews();
                activity.partidasSuTurno.removeAllViews();
                activity.partidasFinalizadas.removeAllViews();
                activity.turnTitle.setVisibility(View.GONE);
                activity.waitingTitle.setVisibility(View.GONE);
                activity.finishedTitle.setVisibility(View.GONE);
                // Each flag is 0 or 1 and becomes 1 once its section gets a view. The flags alone
                // decide which empty placeholders are shown below.
                int turnFound = 0;
                int waitingFound = 0;
                int finishedFound = 0;
                for (Desafio desafio : (List<Desafio>) desafios) {
                    if (desafio.getEstado() == Desafio.EstadoPartida.EN_JUEGO) {
                        String turnoJugadorId = desafio.getTurnoJugadorId();
                        // An in-play challenge goes under my turn only when its turn player id
                        // equals the current user id. A null id, or any other id, sends it to
                        // their turn.
                        if (turnoJugadorId != null && turnoJugadorId.equals(Defaults.getCurrentUserId())) {
                            View view = activity.buildItemView(desafio, true);
                            activity.partidasMiTurno.addView(view);
                            turnFound = 1;
                            continue;
                        }
                        View view = activity.buildItemView(desafio, false);
                        activity.partidasSuTurno.addView(view);
                        waitingFound = 1;
                        continue;
                    }
                    // Challenges in any state other than in play or finished are skipped and add
                    // no view.
                    if (desafio.getEstado() == Desafio.EstadoPartida.FINALIZADO) {
                        View view = activity.buildItemView(desafio, false);
                        activity.partidasFinalizadas.addView(view);
                        finishedFound = 1;
                    }
                }
                if (turnFound == 0) {
                    activity.partidasMiTurnoVacio.setVisibility(View.VISIBLE);
                } else {
                    activity.partidasMiTurnoVacio.setVisibility(View.GONE);
                }
                if (waitingFound == 0) {
                    activity.partidasSuTurnoVacio.setVisibility(View.VISIBLE);
                } else {
                    activity.partidasSuTurnoVacio.setVisibility(View.GONE);
                }
                if (finishedFound == 0) {
                    activity.partidasFinalizadasVacio.setVisibility(View.VISIBLE);
                } else {
                    activity.partidasFinalizadasVacio.setVisibility(View.GONE);
                }
                // Reposts refreshTask 60000 ms, one minute, later, so each completed fill
                // schedules the next refresh.
                activity.handler.postDelayed(activity.refreshTask, 60000L);
                return;
            }
            default:
                return;
        }
    }
}
