/*
 * Extends the adapter so only the end of the animation is handled: a new Shimmer starts on the
 * activity's resultadoFinal view. Under the Animator contract a cancelled animation also ends, so
 * a cancelled pulse still starts the shimmer.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.Animator;

import com.romainpiel.shimmer.Shimmer;

/**
 * When the result's pulse ends, the score starts to shimmer.
 */
public final class ResultAnimatorListener extends AnimatorListenerAdapter {
    public final ResultPulseRunnable runnable;
    public final int kind;

    public ResultAnimatorListener(ResultPulseRunnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        new Shimmer().start(runnable.activity.resultadoFinal);
    }
}
