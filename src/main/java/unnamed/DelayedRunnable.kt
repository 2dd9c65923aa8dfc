/*
 * Runnable for the delayed steps of a Rosco Mundial game, chosen by kind. The start path fills
 * partidaViewModel.palabras, shows the next and pass buttons, and starts the timer from an integer
 * resource. The other path reads the game's summary and shows a dialog that cannot be cancelled
 * and closes the activity.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial
import ar.com.beldedor.pasapalabra.modelo.Estado
import ar.com.beldedor.pasapalabra.modelo.Letra
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra

/**
 * Delayed steps of the Rosco Mundial: kind 2 starts the game once the rosco is built (one word a
 * letter, the clock and the first word); any other shows the final summary.
 */
class DelayedRunnable(val activity: ActividadPartidaRoscoMundial, val kind: Int) : Runnable {

    override fun run() {
        val a = activity
        val partida = a.partidaViewModel
        if (kind == 2) {
            // Words are built only when the list is empty, so running this again keeps the
            // existing rosco.
            if (partida.palabras.isEmpty()) {
                for (letra in Letra.values()) {
                    val palabra = letra.obtenerPalabra()
                    // Letters already in letrasUsadas get their word marked ORO.
                    if (partida.letrasUsadas.contains(letra)) palabra.tipoPalabra = TipoPalabra.ORO
                    partida.palabras.add(palabra)
                }
            }
            a.buttonNext?.visibility = View.VISIBLE
            a.buttonPass?.visibility = View.VISIBLE
            // The resource is in seconds and is multiplied by 1000L into milliseconds, so 150
            // becomes 150000.
            a.timerViewModel.iniciarReloj(a.resources.getInteger(R.integer.segundos_rosco_mundial) * 1000L)
            partida.reiniciarPalabras(listOf())
            return
        }
        // A finishing activity gets no dialog, since its window is going away.
        if (a.isFinishing) return
        val resumen = partida.resumen()
        // Passes are counted from the summary's words: 25 words with 18 right, 4 wrong and 3
        // passed show 18, 4 and 3.
        val pasadas = resumen.palabras.count { it.estado == Estado.PASADA }
        // Back cannot dismiss the dialog, so accept is the only way out, and it finishes the
        // activity.
        AlertDialog.Builder(a)
            .setTitle(R.string.fin_rosco_mundial)
            .setMessage(a.getString(R.string.resumen_rosco_mundial, resumen.correctas, resumen.incorrectas, pasadas))
            .setCancelable(false)
            .setPositiveButton(R.string.aceptar) { _, _ -> a.finish() }
            .show()
    }
}
