/*
 * Runs on every layout pass, so either callback can fire many times with nothing changed.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import ar.com.beldedor.pasapalabra.actividades.ActividadBasica

/**
 * With the keyboard open (covering more than a quarter of the screen) the screen gets
 * onDataLoaded, and when it closes onViewsReady.
 */
class GlobalLayoutListener(val activity: ActividadBasica, val root: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.rootView.height
        // Measured against the visible frame's bottom: a 2000 px root with bottom 1200 gives 800 >
        // 500, so the keyboard counts as open.
        if (height - visible.bottom > height / 4) activity.onDataLoaded() else activity.onViewsReady()
    }
}
