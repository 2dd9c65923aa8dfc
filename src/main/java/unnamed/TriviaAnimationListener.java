/*
 * Several listeners share one runnable and differ only by index; only index 3 acts, and only when
 * it ends. It opens the result screen and finishes the trivia unless the activity is already
 * finishing. That check also stops a second end event from opening the result twice. Start, cancel
 * and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.content.Intent;

import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;

/**
 * Ends of the trivia's closing animations. Index 3, the shortest, opens the result screen.
 */
public final class TriviaAnimationListener implements Animator.AnimatorListener {
    public final TriviaAnimationRunnable runnable;
    public final int index;

    public TriviaAnimationListener(TriviaAnimationRunnable runnable, int index) {
        this.runnable = runnable;
        this.index = index;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ActividadTrivia activity = this.runnable.activity;
        if (this.index == 3 && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ActividadResultadoTrivia.class));
            activity.finish();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
