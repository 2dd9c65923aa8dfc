/*
 * Any editor action id or key event sends the answer, and returning true marks the action handled
 * so the keyboard's default is skipped.
 */
package unnamed

import android.view.KeyEvent
import android.widget.TextView
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial

/** The keyboard's action key sends the Rosco Mundial's typed answer. */
class EditorActionHandler(val activity: ActividadPartidaRoscoMundial, val kind: Int) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        activity.submitAnswer()
        return true
    }
}
