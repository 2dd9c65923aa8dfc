/*
 * Reacts to a button click in a match dialog by running the action that kind, fixed at
 * construction, selects: marking the current letter wrong, paying coins to mark it right, closing
 * the dialog and leaving the match, or buying clock time. Both letter actions show an image,
 * evaluate the answer through the match's view model and then resume the timer.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida
import ar.com.beldedor.pasapalabra.modelo.Estado
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * Handles the buttons of the match dialogs; kind picks the action, and any kind above 4 adds 60
 * through buyTime.
 */
class DialogClickListener : View.OnClickListener {
    val kind: Int
    val dialog: AlertDialog
    val partida: ActividadPartida

    constructor(partida: ActividadPartida, dialog: AlertDialog, kind: Int) {
        this.kind = kind
        this.partida = partida
        this.dialog = dialog
    }

    /**
     * With no kind given, the listener takes kind 2, so a click cancels the dialog and runs the
     * match's exit animation.
     */
    constructor(dialog: AlertDialog, partida: ActividadPartida) {
        this.kind = 2
        this.dialog = dialog
        this.partida = partida
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Gives up the current letter as incorrect
                PasapalabraApplication.instance.playSound(R.raw.sound_wrong_letter)
                partida.letterImage?.visibility = View.VISIBLE
                partida.showLetterImage(R.drawable.letra_incorrecta)
                partida.partidaViewModel.evaluarRespuesta(estado = Estado.INCORRECTA)
                partida.timerViewModel.reanudarReloj()
                dialog.cancel()
            }
            1 -> {
                // The view's tag holds the price of answering with coins
                val price = view.tag as Int
                // With too few coins nothing is charged, the dialog stays open and the button
                // shakes for 800 ms instead; with exactly the price, say 10 coins for a price of
                // 10, the answer goes through.
                if (PreferencesStore.getCoins() >= price) {
                    PasapalabraApplication.instance.playSound(R.raw.correct)
                    partida.letterImage?.visibility = View.VISIBLE
                    partida.showLetterImage(R.drawable.tick)
                    partida.partidaViewModel.evaluarRespuesta(estado = Estado.CORRECTA)
                    dialog.cancel()
                    // Coins are spent only after the answer has been marked correct and the dialog
                    // cancelled.
                    PreferencesStore.spendCoins(price)
                    partida.timerViewModel.reanudarReloj()
                } else {
                    YoYo.with(Techniques.Shake).duration(800L).interpolate(AccelerateDecelerateInterpolator())
                        .playOn(view)
                }
            }
            2 -> {
                dialog.cancel()
                partida.animateExit()
            }
            3 -> partida.buyTime(dialog, 20, view)
            4 -> partida.buyTime(dialog, 40, view)
            else -> partida.buyTime(dialog, 60, view)
        }
    }
}
