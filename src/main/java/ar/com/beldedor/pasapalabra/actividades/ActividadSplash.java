/*
 * Starting screen that either forwards a "url" extra to a viewer and closes at once, or shows the
 * splash layout and hands off to SplashTimerTask after two seconds.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import ar.com.beldedor.pasapalabra.R;

import java.util.Timer;

import unnamed.SplashTimerTask;

public class ActividadSplash extends ActividadBasica {

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When a "url" extra is present, it is opened with ACTION_VIEW and the splash finishes
        // without scheduling the timer.
        if (intent.hasExtra("url")) {
            String url = getIntent().getStringExtra("url");
            Intent linkIntent = new Intent(Intent.ACTION_VIEW);
            linkIntent.setData(Uri.parse(url));
            startActivity(linkIntent);
            finish();
            return;
        }
        setContentView(getLayoutResId());
        // The task runs after 2000 ms on the Timer's own background thread, not the UI thread.
        new Timer().schedule(new SplashTimerTask(this, 0), 2000);
    }
}
