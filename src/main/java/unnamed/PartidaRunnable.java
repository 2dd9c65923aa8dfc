/*
 * Any kind other than 0 takes the show path. The listener kind given to PartidaAnimationListener
 * decides what follows each animation.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Kind 0 hides the rosco at the end and then opens the result; kind 2 shows the built rosco and its
 * buttons and then starts the game.
 */
public final class PartidaRunnable implements Runnable {
    public final int kind;
    public final ActividadPartida activity;

    public PartidaRunnable(ActividadPartida activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (kind == 0) {
            // A 400 ms zoom-out hands over to listener kind 2 when it finishes.
            YoYo.with(Techniques.ZoomOut).duration(400L).withListener(new PartidaAnimationListener(activity, 2)).playOn(activity.roscoLayout);
        } else {
            // The buttons are made visible before the 500 ms zoom-in, so they appear together with
            // the rosco.
            activity.leftButton.setVisibility(View.VISIBLE);
            activity.passButton.setVisibility(View.VISIBLE);
            YoYo.with(Techniques.ZoomIn).duration(500L).withListener(new PartidaAnimationListener(activity, 1)).playOn(activity.roscoLayout);
        }
    }
}
