/*
 * Handles clicks on the buttons of a dialog shown during an ActividadPartidaRoscoMundial game,
 * choosing what to do from the action code fixed when the listener is built. Codes 3, 4 and any
 * other unlisted code ask the activity to add time. Code 0 counts the letter as failed. Code 1
 * lets the player pay coins to count it as correct. Code 2 closes the dialog and leaves the game.
 * Each branch that settles the letter also resumes the game clock.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial
import ar.com.beldedor.pasapalabra.modelo.Estado

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class RoscoDialogClickListener(
    val activity: ActividadPartidaRoscoMundial,
    val dialog: AlertDialog,
    val action: Int
) : View.OnClickListener {

    /**
     * The two-argument form takes its arguments in the opposite order and fixes the action to 2,
     * so a button built with it always exits the game.
     */
    constructor(dialog: AlertDialog, activity: ActividadPartidaRoscoMundial) : this(activity, dialog, 2)

    override fun onClick(v: View) {
        // Any code other than 0 to 4 falls into the else branch, so action 5 or -1 grants 60
        // seconds just as an explicit +60 button would.
        when (action) {
            // +20
            3 -> activity.onTimeBoostClicked(dialog, 20, v)
            // +40
            4 -> activity.onTimeBoostClicked(dialog, 40, v)
            // LOSER
            0 -> {

                PasapalabraApplication.instance.playSound(R.raw.boo)

                val imageCharacter = activity.imageCharacter
                if (imageCharacter != null) {
                    imageCharacter.visibility = View.VISIBLE
                }
                activity.showCharacter(R.drawable.imagen_loser)
                // A null answer with INCORRECTA records the letter as failed without a typed
                // answer, and only after that is the clock resumed.
                activity.partidaViewModel.evaluarRespuesta(null, Estado.INCORRECTA)
                activity.timerViewModel.reanudarReloj()
                dialog.cancel()
            }
            // EXIT
            2 -> {
                dialog.cancel()
                activity.exitGame()
            }
            // Pay to continue
            1 -> {
                // The price is read from the clicked view's tag, so every pay button must carry an
                // Int tag, or the cast throws before anything happens.
                val dPrice = v.tag as Int
                // Example: with 30 coins and a tag of 25, the letter is marked correct and 25
                // coins are spent, leaving 5. With 20 coins, only the shake animation plays.
                if (PreferencesStore.getCoins() >= dPrice) {
                    PasapalabraApplication.instance.playSound(R.raw.win)
                    val imageCharacter = activity.imageCharacter
                    if (imageCharacter != null) {
                        imageCharacter.visibility = View.VISIBLE
                    }
                    activity.showCharacter(R.drawable.imagen_winner)
                    activity.partidaViewModel.evaluarRespuesta(null, Estado.CORRECTA)
                    dialog.cancel()
                    PreferencesStore.spendCoins(dPrice)
                    activity.timerViewModel.reanudarReloj()
                } else {
                    // When the player cannot pay, the dialog stays open and no game state changes;
                    // only the button shakes for 800 ms.
                    YoYo.with(Techniques.Shake).duration(800).interpolate(AccelerateDecelerateInterpolator()).playOn(v)
                }
            }
            // +60
            else -> activity.onTimeBoostClicked(dialog, 60, v)
        }
    }
}
