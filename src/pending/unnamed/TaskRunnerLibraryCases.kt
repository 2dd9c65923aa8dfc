// Library-only cases cut out of TaskRunner (kotlinx.serialization, zenvovel): no code in the build creates these kinds.
// Kept out of the build, as it stood in the first commit.
package unnamed

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial
import ar.com.beldedor.pasapalabra.modelo.Desafio
import ar.com.beldedor.pasapalabra.push.RecibidorDePushNotifications

import com.ironsource.sdk.mediation.R
import com.zenvovel.ads.html.HtmlWebView
import com.zenvovel.ads.logging.Logger

/**
 * kind picks the branch, and first and second are cast to that branch's types; a mismatched pair
 * throws ClassCastException.
 */
class TaskRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val source = first as EnumSource<*>
                val values = source.values
                val rc: GeneratedDescriptor = EnumClassDescriptor(second as String, values.size)
                // Elements are added in the order of source.values, so their indices follow that
                // order.
                values.forEach { rc.addElement(it.name, false) }
                rc
            }
            1 -> {
                val context: Context = second as RecibidorDePushNotifications
                val tit = context.getString(R.string.app_name)
                val desc = (first as Desafio).retador.nombre + " " + context.getString(2131689865)

                val builder = NotificationBuilder(context, null)
                builder.notification.icon = 2131231015
                builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                builder.contentTitle = NotificationBuilder.limitLength(tit)
                builder.contentText = NotificationBuilder.limitLength(desc)
                builder.category = "Desafio"
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                // FLAG_IMMUTABLE is required on newer Android versions; FLAG_UPDATE_CURRENT
                // refreshes an existing pending intent with request code 0.
                val intentPending = PendingIntent.getActivity(
                    context,
                    0,
                    Intent(context, ActividadInicial::class.java),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                builder.contentIntent = intentPending
                val ns: String = Context.NOTIFICATION_SERVICE
                val mNotificationManager = context.getSystemService(ns) as NotificationManager
                // Channels exist only from Android O; creating one whose ID already exists does
                // not duplicate it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannels.prepare()
                    val pushUpdatesChannel = NotificationChannels.channel()
                    mNotificationManager.createNotificationChannel(pushUpdatesChannel)
                }
                // A time-based ID keeps successive notifications from replacing each other; the
                // Int conversion drops the high bits.
                mNotificationManager.notify(System.currentTimeMillis().toInt() /* ID of notification */, builder.build())
                PasapalabraApplication.instance.logEvent("DESAFIO_FAKE", "GENERADO_OK", "")
                Unit
            }
            2 -> HtmlWebView.d(first as Context, second as HtmlWebView)
            3 -> {
                val res: MutableMap<String, Int> = LinkedHashMap()
                val json = second as JsonFormat
                val configuration = json.configuration
                val descriptor = first as DescriptorSource
                JsonNaming.resolveStrategy(json, descriptor)
                for (i in 0 until descriptor.elementsCount) {
                    val annotations =
                        descriptor.getElementAnnotations(i).filterIsInstance<SerialNames>()
                    // Elements with zero or several SerialNames annotations yield null and are
                    // skipped.
                    val serialNames: SerialNames? = annotations.singleOrNull()
                    if (serialNames != null) {
                        for (name in serialNames.names) {
                            val elementName: String =
                                if (descriptor.kind == DescriptorKind.ENUM) "enum value" else "property"
                            // Names must be unique across all elements; the message names both
                            // clashing elements.
                            if (name in res)
                                throw DuplicateNameException(
                                    "The suggested name '$name' for $elementName " +
                                            "${descriptor.getElementName(i)} is already one of the names for $elementName " +
                                            "${descriptor.getElementName(res.getValue(name))} in $descriptor"
                                )
                            res[name] = i
                        }
                    }
                }
                // With no names, the shared emptyMap() is returned instead of the LinkedHashMap.
                if (res.isEmpty()) emptyMap<String, Int>() else res
            }
            else -> Logger.j(first as () -> Any?, second as Logger)
        }
    }
}
