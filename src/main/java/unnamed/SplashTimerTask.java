/*
 * A TimerTask's run is called on the Timer's background thread. Here run posts the same object to
 * a main-thread Handler and returns, and the second call, now on the main looper, opens the menu.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadSplash;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread when the splash time is up: opens the main menu and closes the
 * splash, both on the main thread.
 */
public final class SplashTimerTask extends TimerTask implements Runnable {
    public final ActividadSplash activity;
    public final int kind;

    public SplashTimerTask(ActividadSplash activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Without this hop, the activity would be started and finished from the Timer thread
        // instead of the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this);
            return;
        }
        activity.startActivity(new Intent(activity, ActividadInicial.class));
        activity.finish();
    }
}
