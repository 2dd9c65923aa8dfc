/*
 * When a preceding animation ends, the activity's character image fades out over 300 ms with an
 * accelerate-decelerate curve. The next step is chained through a RoscoAnimatorListener built with
 * code 0. The other callbacks only reject a null animator. Each check uses the Kotlin runtime,
 * which throws on null.
 */
package unnamed;

import android.animation.Animator;
import android.view.animation.AccelerateDecelerateInterpolator;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.jvm.internal.Intrinsics;

public final class FadeOutAnimatorListener implements Animator.AnimatorListener
{
    public final ActividadPartidaRoscoMundial activity;
    
    public FadeOutAnimatorListener(final ActividadPartidaRoscoMundial activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
        final ActividadPartidaRoscoMundial activity = this.activity;
        YoYo.with(Techniques.FadeOut).duration(300L).interpolate(new AccelerateDecelerateInterpolator()).withListener(new RoscoAnimatorListener(activity, 0)).playOn(activity.getImageCharacter());
    }
    
    @Override
    public final void onAnimationRepeat(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "p0");
    }
}
