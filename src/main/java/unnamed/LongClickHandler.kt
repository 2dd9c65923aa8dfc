package unnamed

import android.view.View
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial

/** Un toque largo en el centro del Rosco Mundial también abre el reconocimiento de voz. */
class LongClickHandler(val activity: ActividadPartidaRoscoMundial, val kind: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        activity.startVoiceRecognition()
        return true
    }
}
