package unnamed

import android.view.View
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial
import ar.com.beldedor.pasapalabra.modelo.Estado

/**
 * Botones del Rosco Mundial: 0 y 1 cierran los avisos de voz y de monedas de regalo (el rosco se arma
 * cuando no queda ninguno), 2 pasa la palabra, 3 revela la respuesta, 4 y 5 prenden o apagan sonido
 * y voz, 6 abre el reconocimiento de voz y cualquier otro envía la respuesta escrita.
 */
class ButtonClickHandler(val activity: ActividadPartidaRoscoMundial, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val a = activity
        when (kind) {
            0, 1 -> {
                val editor = PreferencesStore.getPreferencesEditor()
                editor.putBoolean(if (kind == 0) "PREFERENCIA_INSTRUCCIONES_VOZ_MOSTRADAS" else "PREFERENCIA_MONEDAS_REGALADAS", true)
                editor.commit()
                (if (kind == 0) a.viewHintHelp else a.viewHintExtra)?.visibility = View.GONE
                if (a.viewHintHelp?.visibility != View.VISIBLE && a.viewHintExtra?.visibility != View.VISIBLE) {
                    a.createLetterViews(100)
                }
            }
            2 -> a.partidaViewModel.registrarJugada(Estado.PASADA)
            3 -> a.partidaViewModel.revelarRespuesta()
            4, 5 -> {
                val key = if (kind == 4) "PREFERENCIA_SONIDO_ACTIVADO" else "PREFERENCIA_VOZ_ACTIVADA"
                val editor = PreferencesStore.getPreferencesEditor()
                editor.putBoolean(key, !(if (kind == 4) PreferencesStore.isSoundEnabled() else PreferencesStore.isVoiceEnabled()))
                editor.commit()
                if (kind == 4) a.updateConnectionIcon() else a.updateAdIcon()
            }
            6 -> a.startVoiceRecognition()
            else -> a.submitAnswer()
        }
    }
}
