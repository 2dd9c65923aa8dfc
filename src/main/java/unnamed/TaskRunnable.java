/*
 * Runs a deferred UI step for one of several screens, picked by type: 0 calls loadConsigna, 1
 * refreshes the coin balance and fades out the increase label, 2 shows an alert dialog, 3 and 4
 * slide in a wheel's result panel, and the default swaps the shop's progress bar for its content.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import ar.com.beldedor.pasapalabra.actividades.ActividadResultado;
import ar.com.beldedor.pasapalabra.actividades.ActividadRuedaBooster;
import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;
import ar.com.beldedor.triviamusical.actividades.ActividadConsigna;
import ar.com.beldedor.triviamusical.actividades.ActividadRuedaTriviaMusical;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import info.hoang8f.widget.FButton;

/**
 * Runs one of many actions, chosen by type. The target must be the class that case casts it to, or
 * run() throws ClassCastException. Every type from 5 up reaches the default case, which expects an
 * ActividadTienda.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ActividadConsigna) this.target).loadConsigna();
                return;
            case 1:
                ActividadResultado resultado = (ActividadResultado) this.target;
                // The label is made visible before the 600 ms FadeOutUp animation plays on it; the
                // AnimationEndListener built with code 1 receives the activity when the animation
                // ends.
                resultado.saldoIncrementado.setVisibility(View.VISIBLE);
                resultado.saldo.setText(String.valueOf(PreferencesStore.getCoins()));
                YoYo.with(Techniques.FadeOutUp).duration(600).interpolate(new AccelerateDecelerateInterpolator()).withListener(new AnimationEndListener(resultado, 1)).playOn(resultado.saldoIncrementado);
                return;
            case 2:
                AlertDialog.Builder builder = (AlertDialog.Builder) this.target;
                // Any exception from show is caught and dropped, so a dialog that cannot be shown
                // ends the task silently instead of propagating out of run.
                try {
                    builder.show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 3:
                ActividadRuedaBooster actividadRuedaBooster = (ActividadRuedaBooster) this.target;
                View view = actividadRuedaBooster.resultView;
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.SlideInDown).duration(500).playOn(actividadRuedaBooster.resultView);
                // Re-enables the spin button that BoosterClickListener disabled, once the result
                // panel has appeared.
                FButton spinButton = actividadRuedaBooster.spinButton;
                if (spinButton != null) {
                    spinButton.setEnabled(true);
                    return;
                }
                return;
            case 4:
                // Same reveal as case 3 for the music trivia wheel's panel, with no button to
                // re-enable.
                ActividadRuedaTriviaMusical actividadRuedaTriviaMusical = (ActividadRuedaTriviaMusical) this.target;
                View resultView = actividadRuedaTriviaMusical.panelE;
                if (resultView != null) {
                    resultView.setVisibility(View.VISIBLE);
                }
                YoYo.with(Techniques.SlideInDown).duration(500).playOn(actividadRuedaTriviaMusical.panelE);
                return;
            default:
                ActividadTienda actividadTienda = (ActividadTienda) this.target;
                // The progress bar is replaced by the content.
                actividadTienda.progressBar.setVisibility(View.GONE);
                actividadTienda.scrollView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
