/*
 * Animator listener on the coin animation of ActividadResultado that draws attention to the
 * balance once the coins are gone. Only the end event is handled. A cancelled animator also
 * reports its end, so the shake plays then too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ar.com.beldedor.pasapalabra.actividades.ActividadResultado;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * When the coins won have floated away, the balance that now includes them is shaken once.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ActividadResultado activity;
    public final int kind;

    public AnimationEndListener(ActividadResultado activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The 700 ms Tada plays on saldo, which should already show the new total by this point.
        YoYo.with(Techniques.Tada).duration(700L).playOn(activity.saldo);
    }
}
