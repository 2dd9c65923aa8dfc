/*
 * Picks an action by kind, with first and second as untyped arguments; kind 1 posts a challenge
 * notification, and any other kind does nothing and returns Unit. For kind 1, second must be the
 * push receiver, used as the Context, and first a Desafio, or the casts throw ClassCastException.
 * Tapping the notification opens ActividadInicial, and the event is logged through the application
 * instance.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial
import ar.com.beldedor.pasapalabra.modelo.Desafio
import ar.com.beldedor.pasapalabra.push.RecibidorDePushNotifications

class TaskRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            1 -> {
                val context: Context = second as RecibidorDePushNotifications
                val tit = context.getString(R.string.app_name)
                val desc = (first as Desafio).retador.nombre + " " + context.getString(R.string.te_desafia)

                val builder = NotificationCompat.Builder(context, "Desafio")
                builder.setSmallIcon(R.drawable.push)
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                builder.setContentTitle(tit)
                builder.setContentText(desc)
                builder.setAutoCancel(true)
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across
                // notifications.
                val intentPending = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, ActividadInicial::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                builder.setContentIntent(intentPending)
                val ns: String = Context.NOTIFICATION_SERVICE
                val mNotificationManager = context.getSystemService(ns) as NotificationManager
                // Channels exist only from Android O, and re-creating the same channel on every
                // call is allowed; its id must match the builder's "Desafio".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val pushUpdatesChannel = NotificationChannelFactory.createChannel("Desafio", "Desafio")
                    mNotificationManager.createNotificationChannel(pushUpdatesChannel)
                }
                // The truncated current time gives separate challenges distinct IDs, so new
                // notifications don't replace earlier ones.
                mNotificationManager.notify(System.currentTimeMillis().toInt() /* ID of notification */, builder.build())
                PasapalabraApplication.instance.logEvent("DESAFIO_FAKE", "GENERADO_OK", "")
                Unit
            }
            else -> Unit
        }
    }
}
