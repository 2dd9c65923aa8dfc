/*
 * Receives Firebase Cloud Messaging messages and turns them into user-facing effects. A message
 * with a notification payload becomes a system notification in the "Desafio" channel. Tapping it
 * opens the data field "url" when that field is non-empty, and the app's start activity otherwise.
 * A notification sent from the "/topics/fake" topic instead calls FakeChallengeFactory when
 * Defaults.isEnabled() holds, and nothing is posted. A data-only message does something only when
 * it carries isFake "true", comes from that same topic and the same check passes.
 */
package ar.com.beldedor.pasapalabra.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import unnamed.Defaults;
import unnamed.FakeChallengeFactory;
import unnamed.NotificationChannelFactory;

public class RecibidorDePushNotifications extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("RecibidorDePushNotifications", "onMessageReceived: " + remoteMessage);

        /*
         * Envío con Firebase:
         * Si te llega notification := los clientes lo reciben cuando la app están en background
         * Si te llega data := los clientes siempre lo reciben en onMessageReceived
         */

        if (remoteMessage.getNotification() != null) {
            // This check runs before anything is built, so a fake-topic notification is never
            // shown as a normal notice.
            if(remoteMessage.getFrom().equals("/topics/fake") && Defaults.isEnabled()){
                FakeChallengeFactory.sendFakeChallenge(this);
                return;
            }

            String body = remoteMessage.getNotification().getBody();
            String titulo = remoteMessage.getNotification().getTitle();
            String messageId = remoteMessage.getMessageId();

            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Every notice posts in the app's one "Desafio" channel, the one its other notices use.
            String channelId = "Desafio";
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.push)
                    .setSound(defaultSoundUri)
                    .setContentTitle(titulo)
                    .setContentText(body)
                    .setChannelId(channelId)
                    .setAutoCancel(true);

            // A missing or empty "url" both fall to the start-activity branch, so "" opens the app
            // rather than an empty view intent.
            String url = null;
            if(remoteMessage.getData() != null)
                url = remoteMessage.getData().get("url");

            if (url != null && !url.isEmpty()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // Request code 0 is shared with the other branch. Both pending intents are
                // immutable, so nothing can change the intent once it is handed to the
                // notification.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_IMMUTABLE);
                notificationBuilder.setContentIntent(pendingIntent);
            } else {
                Intent intent = new Intent(this, ActividadInicial.class);
                // FLAG_UPDATE_CURRENT makes an existing matching pending intent take this intent's
                // extras instead of keeping old ones.
                PendingIntent contentIntent = PendingIntent.getActivity(
                        this, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                );
                notificationBuilder.setContentIntent(contentIntent);
            }

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26; on older releases the builder's
            // channel id has no effect and no channel is created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = NotificationChannelFactory.createChannel(channelId, channelId);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The id is the current time in milliseconds cut to int. Two messages therefore rarely
            // share an id, and each one stacks as its own notice instead of replacing the last.
            notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
        }else {
            Map<String, String> data = remoteMessage.getData();
            String value = data.get("isFake");

            if("true".equals(value) && remoteMessage.getFrom().equals("/topics/fake") && Defaults.isEnabled())
                FakeChallengeFactory.sendFakeChallenge(this);

        }
    }
}
