/*
 * Only the end event does anything: it sets the activity's character image to INVISIBLE, which
 * keeps its layout space, and the safe call skips a null imageCharacter. Start, cancel and repeat
 * are left empty.
 */
package unnamed

import android.animation.Animator
import android.view.View
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial

/** Once it has faded out, the Rosco Mundial character stays hidden. */
class RoscoAnimatorListener(val activity: ActividadPartidaRoscoMundial, val kind: Int) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        activity.imageCharacter?.visibility = View.INVISIBLE
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
