package unnamed

import android.content.DialogInterface
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial

/** La frase elegida entre las que reconoció la voz pasa al campo de respuesta. */
class ItemClickHandler(val activity: ActividadPartidaRoscoMundial, val items: Array<CharSequence?>, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.editAnswer?.setText(items[which])
    }
}
