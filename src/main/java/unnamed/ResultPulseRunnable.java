/*
 * When run, plays a 500 ms pulse with accelerate-decelerate easing on the activity's
 * resultadoFinal view. A ResultAnimatorListener of kind 0 is attached to receive the animation's
 * events.
 */
package unnamed;

import android.view.animation.AccelerateDecelerateInterpolator;

import ar.com.beldedor.pasapalabra.actividades.ActividadResultado;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class ResultPulseRunnable implements Runnable {
   public final ActividadResultado activity;

   public ResultPulseRunnable(ActividadResultado activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      YoYo.with(Techniques.Pulse).duration(500L).interpolate(new AccelerateDecelerateInterpolator()).withListener(new ResultAnimatorListener(this, 0)).playOn(this.activity.resultadoFinal);
   }
}
