/*
 * Receives push broadcasts and retargets each intent with setComponent to App42GCMService in this
 * package. It starts the service through startWakefulService, which holds a wake lock until the
 * service calls completeWakefulIntent.
 */
package ar.com.beldedor.pasapalabra.services;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class App42GCMReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println(App42GCMService.class.getName());
        ComponentName comp = new ComponentName(context.getPackageName(),App42GCMService.class.getName());
        startWakefulService(context, (intent.setComponent(comp)));
        setResultCode(Activity.RESULT_OK);
    }
}
