package unnamed

import android.view.View
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial

/** A long press on the centre of the Rosco Mundial also opens voice recognition. */
class LongClickHandler(val activity: ActividadPartidaRoscoMundial, val kind: Int) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        activity.startVoiceRecognition()
        return true
    }
}
