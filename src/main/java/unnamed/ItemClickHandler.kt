/*
 * which is the tapped row's index into items, so items must list the rows in dialog order; a null
 * editAnswer makes the click do nothing.
 */
package unnamed

import android.content.DialogInterface
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial

/** The phrase picked among those the voice recognised goes to the answer field. */
class ItemClickHandler(val activity: ActividadPartidaRoscoMundial, val items: Array<CharSequence?>, val kind: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.editAnswer?.setText(items[which])
    }
}
