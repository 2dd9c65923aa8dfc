/*
 * Turns a push intent into a challenge notification for the logged-in Facebook user; IntentService
 * runs onHandleIntent on a worker thread, one intent at a time. The message extra is parsed as
 * JSON with userId, title and message. The notification is built and posted only when the user is
 * logged in and the current token's user id equals userId, and tapping it opens
 * ActividadRequestDesafio. The finally block hands the intent back to App42GCMReceiver so its wake
 * lock is released on every path.
 */
package ar.com.beldedor.pasapalabra.services;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadRequestDesafio;
import ar.com.beldedor.pasapalabra.facebook.FacebookLogin;

import com.facebook.AccessToken;

import org.json.JSONObject;

import unnamed.NotificationChannelFactory;

public class App42GCMService extends IntentService {

    private static final String tag = App42GCMService.class.getSimpleName();

    // The challenge notices' channel, the same one RecibidorDePushNotifications posts to.
    private static final String CHANNEL_ID = "Desafio";

    public App42GCMService() {
        super("App42GCMService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.i(tag, "onHandleIntent: " + bundle);
        try {
            // Any failure from here on, such as a missing JSON key, jumps to the catch below and
            // no notification is posted.
            JSONObject jsonMessage = new JSONObject(intent.getStringExtra("message"));
            String myUserId = jsonMessage.getString("userId");
            // Solo se notifica si el mensaje es para el usuario logueado
            if (FacebookLogin.estaLogueado() && AccessToken.getCurrentAccessToken().getUserId().equals(myUserId)) {
                crearCanal();
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), CHANNEL_ID);
                mBuilder.setSmallIcon(R.drawable.push);
                mBuilder.setContentTitle(jsonMessage.getString("title"));
                mBuilder.setContentText(jsonMessage.getString("message"));

                Intent resultIntent = new Intent(this, ActividadRequestDesafio.class);
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
                // PendingIntent, updated in place. Android 12 and later also require FLAG_IMMUTABLE.
                PendingIntent pi = PendingIntent.getActivity(this, 0, resultIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                // Durations in milliseconds, starting with a wait and then alternating: 300 wait,
                // 300 vibrate, 300 off, 300 vibrate, 300 off.
                long[] vibrate = {300, 300, 300, 300, 300};
                mBuilder.setVibrate(vibrate);

                // luz
                int color = 0xffff00ff;
                // The LED stays lit for 3000 ms and dark for 3000 ms, repeating.
                int ledOn = 3000;
                int ledOff = 3000;
                mBuilder = configureLedNotification(mBuilder, color, ledOn, ledOff);


                mBuilder.setContentIntent(pi);
                mBuilder.setAutoCancel(true);

                NotificationManager mNotifyMgr = (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);
                // The id is the current time in milliseconds truncated to int, so messages posted
                // at different milliseconds get different ids and each shows as its own
                // notification instead of replacing the previous one.
                mNotifyMgr.notify( (int) ( System.currentTimeMillis() ), mBuilder.build() );
            } else {
                Log.i(tag, "showNotification: not for me");
            }
        } catch (Exception e) {
            // Failures are only printed; the intent is not retried.
            e.printStackTrace();
        } finally {
            // Lets go of the wake lock that App42GCMReceiver took to start this service.
            App42GCMReceiver.completeWakefulIntent(intent);
        }
    }

    /**
     * Sets LED colour and timing; the lights flag is set only when both durations are nonzero.
     */
    private NotificationCompat.Builder configureLedNotification(NotificationCompat.Builder builder, int color, int ledOn, int ledOff) {
        builder.setLights(color, ledOn, ledOff);
        return builder;
    }

    private void crearCanal() {
        // Channels exist only on API 26 (O) and later, where a notification posted to a channel id
        // that was never created is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists keeps the existing channel, so calling
            // this for every message does not duplicate it.
            mgr.createNotificationChannel(NotificationChannelFactory.createChannel(CHANNEL_ID, CHANNEL_ID));
        }
    }
}
