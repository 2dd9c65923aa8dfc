/*
 * Plays the exit animations of a trivia question on the activity's prompt and its three option
 * buttons. Each animation gets its own TriviaAnimationListener, tagged 0 to 3 so the listener can
 * tell which view finished.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class TriviaAnimationRunnable implements Runnable {
    public final ActividadTrivia activity;

    public TriviaAnimationRunnable(ActividadTrivia actividadTrivia) {
        this.activity = actividadTrivia;
    }

    @Override // java.lang.Runnable
    public final void run() {
        YoYo.with(Techniques.ZoomOut).duration(600L).withListener(new TriviaAnimationListener(this, 0)).playOn(this.activity.textoEnunciado);
        YoYo.with(Techniques.SlideOutRight).duration(600L).withListener(new TriviaAnimationListener(this, 1)).playOn(this.activity.botonOpcion1);
        YoYo.with(Techniques.SlideOutLeft).duration(600L).withListener(new TriviaAnimationListener(this, 2)).playOn(this.activity.botonOpcion2);
        // The third option uses 400 ms instead of 600 ms, so its animation ends before the other
        // three.
        YoYo.with(Techniques.SlideOutRight).duration(400L).withListener(new TriviaAnimationListener(this, 3)).playOn(this.activity.botonOpcion3);
    }
}
