/*
 * Acts as an observer for the Rosco Mundial screen: each instance handles the one kind fixed at
 * construction and updates ActividadPartidaRoscoMundial's views with every value it receives. Game
 * state decides between showing the next word, opening the similar-answer dialog, repainting a
 * played letter, offering another round or leaving. Running out of time and similar answers open
 * non-cancelable dialogs through mostrar, which pauses the clock first. dialogConfirm, dialogPause
 * and rewardedAd live on the activity and are shared between instances.
 */
package unnamed

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial
import ar.com.beldedor.pasapalabra.fragmentos.FragmentoOtraVuelta
import ar.com.beldedor.pasapalabra.modelo.Estado
import ar.com.beldedor.pasapalabra.modelo.Palabra
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra
import ar.com.beldedor.pasapalabra.util.ControladorDeVoz
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel.EstadoPartida
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel.ResultadoRevelar
import ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel.EstadoTimer
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * What the Rosco Mundial does with each observed value: kind 0 the clock, 1 the game state, 2 the
 * result of a reveal, and any other kind keeps the loaded rewarded video.
 */
class ActivityCallback(val activity: ActividadPartidaRoscoMundial, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val a = activity
        when (kind) {
            // Timer states other than these two are ignored.
            0 -> when (value) {
                is EstadoTimer.Activo -> a.textViewTitle?.text = value.segundos.toString()
                is EstadoTimer.Finalizado -> tiempoAgotado()
            }
            1 -> when (value) {
                is EstadoPartida.EsperandoJugada -> {
                    // Re-enables the button that LimiteVueltasAlcanzado disables.
                    a.buttonNext?.isEnabled = true
                    // Words the view model sends back into play get their type's not-played
                    // background again.
                    for (p in value.palabrasAReiniciar) {
                        a.letterViews[p.letra]?.setBackgroundResource(p.tipoPalabra.getRecursoFondo(Estado.NO_JUGADA))
                    }
                    // A SIMILAR word opens the confirmation dialog instead of being shown as the
                    // next question.
                    if (value.palabraActual.estado == Estado.SIMILAR) corregirRespuesta(value.palabraActual) else mostrarPalabra(value.palabraActual)
                }
                is EstadoPartida.JugadaRealizada -> {
                    val p = value.palabraActual
                    a.letterViews[p.letra]?.setBackgroundResource(p.tipoPalabra.getRecursoFondo(p.estado))
                    // Sound and character only for a right or wrong answer; any other state just
                    // repaints the letter.
                    if (p.estado == Estado.CORRECTA || p.estado == Estado.INCORRECTA) {
                        val acierto = p.estado == Estado.CORRECTA
                        PasapalabraApplication.instance.playSound(if (acierto) R.raw.win else R.raw.boo)
                        a.imageCharacter?.visibility = View.VISIBLE
                        a.showCharacter(if (acierto) R.drawable.imagen_winner else R.drawable.imagen_loser)
                    }
                    a.filterPendingLetters(false)
                }
                is EstadoPartida.LimiteVueltasAlcanzado -> {
                    // While the panel is up the next button is off and the clock paused; the first
                    // choice closes it and calls filterPendingLetters(false), the second closes it
                    // and runs otraVuelta.
                    a.buttonNext?.isEnabled = false
                    a.timerViewModel.pausarReloj()
                    // showNow adds the fragment at once, so cerrarOtraVuelta can find it by tag as
                    // soon as either choice is tapped.
                    FragmentoOtraVuelta({ cerrarOtraVuelta(); a.filterPendingLetters(false) }, { cerrarOtraVuelta(); otraVuelta() })
                        .showNow(a.supportFragmentManager, "TAG_FRAGMENTO_OTRA_VUELTA")
                }
                is EstadoPartida.Finalizada -> a.exitGame()
            }
            2 -> when (value) {
                is ResultadoRevelar.Revelado -> a.editAnswer?.setText(value.respuesta)
                is ResultadoRevelar.NoRevelado -> YoYo.with(Techniques.Shake).duration(800).playOn(a.buttonReveal)
            }
            else -> a.rewardedAd = value as RewardedInterstitialAd?
        }
    }

    // Either choice closes the "another round" panel, as the solo rosco's PartidaAction does.
    fun cerrarOtraVuelta() {
        (activity.supportFragmentManager.findFragmentByTag("TAG_FRAGMENTO_OTRA_VUELTA") as DialogFragment?)?.dismissAllowingStateLoss()
    }

    // The extra round is paid for by watching the rewarded video, if one is loaded; it replays the
    // passed words from the first one.
    fun otraVuelta() {
        val a = activity
        // Order: passed words back in play, then the clock running, then letters filtered with
        // true.
        val seguir = {
            a.partidaViewModel.reiniciarPasadas()
            a.timerViewModel.reanudarReloj()
            a.filterPendingLetters(true)
        }
        val ad = a.rewardedAd
        if (ad == null) seguir() else {
            // Cleared before showing, so the same ad is never shown twice; a new one arrives
            // through the last branch of invoke.
            a.rewardedAd = null
            var premiado = false
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Closing the video without the reward gives no round: letters are filtered
                    // with false and nothing here resumes the clock.
                    if (!premiado) a.filterPendingLetters(false)
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    // A video that cannot be shown still grants the round.
                    seguir()
                }
            }
            // The reward listener sets premiado before seguir, so a dismissal after the reward
            // does nothing more.
            ad.show(a) { premiado = true; seguir() }
        }
    }

    fun mostrarPalabra(p: Palabra) {
        val a = activity
        a.letterViews[p.letra]?.let { YoYo.with(Techniques.Pulse).duration(500).playOn(it) }
        a.shimmerLabel1?.setText(p.posicionLetra.resDescripcion)
        a.shimmerLabel2?.text = p.letra.name
        a.shimmerLabel3?.text = p.letra.name
        a.shimmerLabel4?.text = p.pista
        val labels = listOf(a.shimmerLabel1, a.shimmerLabel2, a.shimmerLabel3, a.shimmerLabel4)
        val shimmers = listOf(a.letterShimmer, a.keyboardLetterShimmer, a.clueShimmer)
        // ORO words stand out in gold with a shimmer; the others are white, without shimmer.
        if (p.tipoPalabra == TipoPalabra.ORO) {
            for (label in labels) label?.setTextColor(a.resources.getColor(R.color.oroBg))
            a.clearShadows()
            // Shimmer i runs on label i + 1: letterShimmer on label 2, keyboardLetterShimmer on
            // label 3, clueShimmer on label 4; label 1 turns gold without a shimmer.
            for (i in shimmers.indices) {
                labels[i + 1]?.let { shimmers[i].setDuration(3000).setStartDelay(1000).start(it) }
            }
        } else {
            for (label in labels) label?.setTextColor(a.resources.getColor(android.R.color.white))
            for (shimmer in shimmers) shimmer.cancel()
        }
        a.updateRevealButton()
        a.textViewExtra?.text = p.tipoPalabra.costoRevelar.toString()
        val voz = ControladorDeVoz.getInstance()
        // Speaks only when the voice controller is ready and both voice and sound are enabled;
        // stop first cuts off what was still being read.
        if (voz.estado == ControladorDeVoz.Estado.INICIALIZADO && PreferencesStore.isVoiceEnabled() && PreferencesStore.isSoundEnabled()) {
            voz.stop()
            voz.speak("${a.shimmerLabel1?.text} ${a.shimmerLabel2?.text}")
            voz.speak(p.pista)
        }
    }

    // A similar answer is confirmed: take it as wrong, or pay for it to count as right.
    fun corregirRespuesta(p: Palabra) {
        val a = activity
        // One correction dialog at a time: a showing one makes this call a no-op.
        if (a.dialogConfirm?.isShowing == true) return
        val view = LayoutInflater.from(a).inflate(R.layout.dialogo_respuesta_similar_mundial, null)
        view.requireViewById<TextView>(R.id.respuestaDada).text = a.editAnswer?.text
        view.requireViewById<TextView>(R.id.respuestaCorrecta).text = p.respuestaCorrecta
        // Not cancelable, so only its buttons can close it.
        val dialog = AlertDialog.Builder(a).setView(view).setCancelable(false).create()
        view.requireViewById<View>(R.id.botonIncorrecta).setOnClickListener(RoscoDialogClickListener(a, dialog, 0))
        val pagar = view.requireViewById<View>(R.id.message_options_public)
        pagar.tag = 1
        pagar.setOnClickListener(RoscoDialogClickListener(a, dialog, 1))
        view.requireViewById<View>(R.id.revisar_con_videos_public).setOnClickListener(ViewClickDispatcher(a, 8))
        mostrar(dialog)
        // Kept so the guard above sees it on the next SIMILAR state.
        a.dialogConfirm = dialog
    }

    // When the clock runs out the player may buy time or end; if the game is already over it exits.
    fun tiempoAgotado() {
        val a = activity
        if (a.partidaViewModel.estadoPartida.value == EstadoPartida.Finalizada) {
            a.exitGame()
            return
        }
        // Same one-at-a-time guard as corregirRespuesta, through dialogPause.
        if (a.dialogPause?.isShowing == true) return
        val view = LayoutInflater.from(a).inflate(R.layout.dialogo_tiempo_mundial, null)
        val dialog = AlertDialog.Builder(a).setView(view).setCancelable(false).create()
        view.requireViewById<View>(R.id.botonTerminar).setOnClickListener(RoscoDialogClickListener(dialog, a))
        view.requireViewById<View>(R.id.revisar_con_videos_public).setOnClickListener(ViewClickDispatcher(a, 8))
        // The first option is the cheapest: AppHelpers.updateDialogButtons prices the dialog by it.
        val opciones = listOf(R.id.message_options_public, R.id.masCuarentaSegundos, R.id.masSesentaSegundos)
        for (i in opciones.indices) {
            val opcion = view.requireViewById<View>(opciones[i])
            // Tags and kinds follow the position: the first option gets tag 10 and kind 3,
            // masCuarentaSegundos 20 and 4, masSesentaSegundos 30 and 5.
            opcion.tag = 10 * (i + 1)
            opcion.setOnClickListener(RoscoDialogClickListener(a, dialog, 3 + i))
        }
        mostrar(dialog)
        a.dialogPause = dialog
    }

    fun mostrar(dialog: AlertDialog) {
        val a = activity
        // A finishing activity gets no dialog and its clock is not paused by this call, though the
        // caller still stores the unshown dialog, whose isShowing then stays false.
        if (a.isFinishing) return
        a.timerViewModel.pausarReloj()
        dialog.show()
        AppHelpers.updateDialogButtons(dialog)
    }
}
