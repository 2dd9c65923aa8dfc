/*
 * One listener class serves several Rosco Mundial buttons, each instance fixed to its kind.
 * Preference changes go through PreferencesStore and are committed synchronously before the icons
 * read them back. Game moves go to the activity's partidaViewModel.
 */
package unnamed

import android.view.View
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial
import ar.com.beldedor.pasapalabra.modelo.Estado

/**
 * Rosco Mundial buttons: 0 and 1 close the voice and gift-coins notices (the rosco is built when
 * none is left), 2 passes the word, 3 reveals the answer, 4 and 5 turn sound and voice on or off,
 * 6 opens voice recognition and any other sends the typed answer.
 */
class ButtonClickHandler(val activity: ActividadPartidaRoscoMundial, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val a = activity
        when (kind) {
            0, 1 -> {
                val editor = PreferencesStore.getPreferencesEditor()
                // Storing the flag as true marks the notice as seen, and commit writes it before
                // the view is hidden.
                editor.putBoolean(if (kind == 0) "PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS" else "PREFERENCIA_MONEDAS_REGALADAS", true)
                editor.commit()
                (if (kind == 0) a.viewHintHelp else a.viewHintExtra)?.visibility = View.GONE
                // Both hints must be gone before the rosco is built: closing the first of two
                // leaves the other visible and skips the build, and a null hint view counts as
                // gone.
                if (a.viewHintHelp?.visibility != View.VISIBLE && a.viewHintExtra?.visibility != View.VISIBLE) {
                    a.createLetterViews(100)
                }
            }
            2 -> a.partidaViewModel.registrarJugada(Estado.PASADA)
            3 -> a.partidaViewModel.revelarRespuesta()
            4, 5 -> {
                val key = if (kind == 4) "PREFERENCIA_SONIDO_ACTIVADO" else "PREFERENCIA_VOZ_ACTIVADA"
                val editor = PreferencesStore.getPreferencesEditor()
                // The current value is read and its negation written, so sound that is on turns
                // off. commit is synchronous, so the icon update below sees the new value.
                editor.putBoolean(key, !(if (kind == 4) PreferencesStore.isSoundEnabled() else PreferencesStore.isVoiceEnabled()))
                editor.commit()
                if (kind == 4) a.updateSoundIcon() else a.updateVoiceIcon()
            }
            6 -> a.startVoiceRecognition()
            else -> a.submitAnswer()
        }
    }
}
