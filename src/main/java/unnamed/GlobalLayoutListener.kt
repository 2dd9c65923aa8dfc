package unnamed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import ar.com.beldedor.pasapalabra.actividades.ActividadBasica

/**
 * Con el teclado abierto (tapa más de un cuarto de la pantalla) la pantalla recibe onDataLoaded, y
 * al cerrarse onViewsReady.
 */
class GlobalLayoutListener(val activity: ActividadBasica, val root: View) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val height = root.rootView.height
        if (height - visible.bottom > height / 4) activity.onDataLoaded() else activity.onViewsReady()
    }
}
