/*
 * Builds a made-up challenge that sets a random fake player against the logged-in user. It saves
 * the challenge and its two player relations through the API on a background thread, then posts a
 * local notification announcing it. lanzarDesafioFake drives the flow: crearDesafioFake fills the
 * Desafio, and CrearDesafioEnApi makes the network calls. Its onPostExecute runs the notification
 * callback only when no step threw. Success and failure are both reported through
 * PasapalabraApplication.logEvent.
 */
package ar.com.beldedor.pasapalabra.fake

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial
import ar.com.beldedor.pasapalabra.api.ApiProvider
import ar.com.beldedor.pasapalabra.facebook.UserLogin
import ar.com.beldedor.pasapalabra.modelo.Desafio
import ar.com.beldedor.pasapalabra.modelo.Juego
import ar.com.beldedor.pasapalabra.modelo.Jugador
import ar.com.beldedor.pasapalabra.modelo.RelacionJugadorDesafio

import kotlin.random.Random

object GeneradorDeDesafiosFake {

    /**
     * Every entry has id "-1", the same value crearDesafioFake writes to retadorId, so the fake
     * challenger is told apart only by name and avatar.
     */
    val jugadoresFake = arrayListOf(
        Jugador("-1", "Hugo Benitez", "https://randomuser.me/api/portraits/men/75.jpg"),
        Jugador("-1", "Ramiro Quiroga", "https://randomuser.me/api/portraits/men/74.jpg"),
        Jugador("-1", "Hector Eduardo Vidal", "https://randomuser.me/api/portraits/men/73.jpg"),
        Jugador("-1", "Pablo Ernesto Sol", "https://randomuser.me/api/portraits/men/71.jpg"),
        Jugador("-1", "Raul Campos", "https://randomuser.me/api/portraits/men/61.jpg"),
        Jugador("-1", "Ivan Ledesma", "https://randomuser.me/api/portraits/men/61.jpg"),
        Jugador("-1", "Ulises Cardozo", "https://randomuser.me/api/portraits/men/61.jpg"),
        Jugador("-1", "Felipe Arroyo", "https://randomuser.me/api/portraits/men/61.jpg"),
        Jugador("-1", "Esteban Molina", "https://randomuser.me/api/portraits/men/61.jpg"),
        Jugador("-1", "Camilo Herrera", "https://randomuser.me/api/portraits/men/61.jpg"),
        Jugador("-1", "Valeria Ponce", "https://randomuser.me/api/portraits/women/52.jpg"),
        Jugador("-1", "Julieta Aguirre", "https://randomuser.me/api/portraits/women/63.jpg"),
        Jugador("-1", "Carla Dominguez Ferrer", "https://randomuser.me/api/portraits/women/65.jpg"),
        Jugador("-1", "Noelia Bustos", "https://randomuser.me/api/portraits/women/67.jpg"),
        Jugador("-1", "Romina Acosta", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Silvia Ochoa", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Lucia Paz", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Renata Vera", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Micaela Roldan", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Agustina Salas", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Agustina Salas", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Agustina Salas", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Graciela Ibarra", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Oscar Lenz", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Rodolfo Etcheverry", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Emilio Navarro", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Kevin Benitez", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Dragan Herrera", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Jorge Andres Dominguez", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Marcos Villalba", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Gonzalo Rios", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Josefina Becker", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Helga Brandt", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Greta Hoffmann", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Ingrid Kramer", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Patricia Sosa", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Ignacio Medina", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Elena Moretti", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Victor Bianchi", "https://randomuser.me/api/portraits/women/68.jpg"),
        Jugador("-1", "Olga Gil", "https://randomuser.me/api/portraits/women/68.jpg")
    )

    /**
     * Only fills a ROSCO challenge in the EN_JUEGO state and persists nothing, and the turn is
     * given to the current user.
     */
    fun crearDesafioFake(): Desafio {
        val desafio = Desafio()
        desafio.juego = Juego.ROSCO
        desafio.estado = Desafio.EstadoPartida.EN_JUEGO
        desafio.versionTabla = 1

        // random() returns the shared list entry itself, so the puntaje assignment below changes
        // that Jugador in jugadoresFake for later calls too.
        desafio.retador = jugadoresFake.random()
        // The upper bound is exclusive, so the score falls in 900..1999, for example 1437. That
        // fits an Int, so the same number is stored as Int on the player and as Long on the
        // challenge.
        val puntaje = Random.nextLong(900, 2000)
        desafio.retador.puntaje = puntaje.toInt()
        desafio.puntajeRetador = puntaje
        desafio.retadorId = "-1"

        // Built from UserLogin with 0 as its third argument, unlike the avatar URL string passed
        // for fake players, so the avatar is set on the next line.
        desafio.oponente = Jugador(
            UserLogin.getUserId(),
            UserLogin.getDisplayName(),
            0
        )
        desafio.oponente.urlAvatar = UserLogin.getProfilePictureUrl()
        desafio.oponenteId = UserLogin.getUserId()
        desafio.turnoJugadorId = UserLogin.getUserId()

        return desafio
    }

    /**
     * Starts the save on the thread pool and returns at once. The notification is posted later
     * from onPostExecute on the main thread, and only if the background work succeeded.
     */
    fun lanzarDesafioFake(context: Context) {
        // This catch only sees errors raised while building the challenge or starting the task,
        // because failures in the API calls are caught inside doInBackground.
        try {
            val desafio = crearDesafioFake()
            CrearDesafioEnApi(desafio) {

                val appName = context.getString(R.string.app_name)
                // The challenger's name is followed by the localized challenge text.
                val body = "${desafio.retador.nombre} ${context.getString(R.string.te_desafia)}"
                val notBuilder = NotificationCompat.Builder(
                    context,
                    "Desafio"
                )
                notBuilder.setSmallIcon(R.drawable.push)
                notBuilder.setSound(
                    RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                )
                notBuilder.setContentTitle(appName)
                notBuilder.setContentText(body)
                // Matches the channel created below. On Android 8 and later, a notification whose
                // channel does not exist is not shown.
                notBuilder.setChannelId("Desafio")
                notBuilder.setAutoCancel(true)

                val intent = Intent(context, ActividadInicial::class.java)
                // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one
                // PendingIntent. Android 12 and later also require FLAG_IMMUTABLE.
                val pendingIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                notBuilder.setContentIntent(pendingIntent)
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist only from API 26. Creating an existing channel again with the
                // same values leaves it unchanged, so repeating this on every notification is
                // fine.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel("Desafio", "Desafio", NotificationManager.IMPORTANCE_HIGH)
                    notificationManager.createNotificationChannel(channel)
                }

                // The millisecond clock truncated to Int normally gives each call its own id, so a
                // new notification is added rather than replacing the previous one.
                notificationManager.notify(System.currentTimeMillis().toInt(), notBuilder.build())

                PasapalabraApplication.instance.logEvent("DESAFIO_FAKE", "GENERADO_OK", "")
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        } catch (e: Throwable) {
            PasapalabraApplication.instance.logEvent("DESAFIO_FAKE", "GENERADO_ERROR", "")
            Log.e("Error", e.toString())
            e.printStackTrace()
        }
    }

    /**
     * Runs the two API writes off the main thread. huboError carries the outcome from
     * doInBackground to onPostExecute, which AsyncTask runs on the main thread afterwards.
     */
    private class CrearDesafioEnApi(
        val desafio: Desafio,
        val onCompleted: () -> Unit
    ) : AsyncTask<Void, Void, Void>() {

        var huboError = false

        override fun doInBackground(vararg params: Void?): Void? {
            try {
                // The challenge is saved first, and both relations read desafio.dynamoDBId only
                // after this call returns.
                ApiProvider.getInstance().api.guardarDesafio(desafio)
                val relacionRetador = RelacionJugadorDesafio(
                    desafio.retadorId,
                    desafio.dynamoDBId
                )
                // Each relation copies the challenge's game so that both players' entries carry
                // it.
                relacionRetador.juego = desafio.juego
                val relacionOponente = RelacionJugadorDesafio(
                    desafio.oponenteId,
                    desafio.dynamoDBId
                )
                relacionOponente.juego = desafio.juego
                ApiProvider.getInstance().api.crearRelaciones(relacionRetador, relacionOponente)
            } catch (e: Throwable) {
                // A throw from either call marks the task failed, suppresses onCompleted and is
                // logged as GENERADO_ERROR, the same as the synchronous path.
                huboError = true
                PasapalabraApplication.instance.logEvent("DESAFIO_FAKE", "GENERADO_ERROR", "")
                Log.e("Error", e.toString())
                e.printStackTrace()
            }
            // The task has no result type, so null is returned on both paths.
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)

            // onCompleted posts the notification and logs GENERADO_OK, and it runs only on
            // success.
            if (!huboError) {
                onCompleted()
            }
        }
    }
}
