package unnamed

import android.view.KeyEvent
import android.widget.TextView
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial

/** La tecla de acción del teclado envía la respuesta escrita del Rosco Mundial. */
class EditorActionHandler(val activity: ActividadPartidaRoscoMundial, val kind: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        activity.submitAnswer()
        return true
    }
}
