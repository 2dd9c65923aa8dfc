/*
 * Finds the dialog by its tag rather than holding it, so a recreated dialog is still closed. Any
 * kind other than 1 acts as 0.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Buttons of the "otra vuelta" dialog: kind 0 ends the game, kind 1 plays one more round with the
 * passed words.
 */
public final class PartidaAction implements Function0<Unit> {
    public final int kind;
    public final ActividadPartida activity;

    public PartidaAction(ActividadPartida activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENTO_OTRA_VUELTA");
        if (dialog != null) {
            // Allowing state loss lets the dismissal work even after the activity has saved its
            // state.
            dialog.dismissAllowingStateLoss();
        }
        if (kind == 1) {
            // Passes are reset and the clock resumed before retryUnanswered(true) starts the extra
            // round.
            activity.partidaViewModel.reiniciarPasadas();
            activity.timerViewModel.reanudarReloj();
        }
        activity.retryUnanswered(kind == 1);
        return Unit.INSTANCE;
    }
}
