/*
 * Dialog button listener whose kind picks one of five activity classes; each click reads a static
 * int from the chosen class into a local and returns.
 */
package unnamed;

import android.content.DialogInterface;

import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadRuedaBooster;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 3 each map to one class.
     */
    public final int kind;

    public DialogClickHandler(int i) {
        this.kind = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                {
                    int code = ActividadPartida.DEFAULT_VALUE;
                    return;
                }
            case 1:
                {
                    int code = ActividadPartidaRoscoMundial.INITIAL_VALUE;
                    return;
                }
            case 2:
                {
                    int code = ActividadResultadoDesafio.DEFAULT_INDEX;
                    return;
                }
            case 3:
                {
                    int code = ActividadRuedaBooster.ZERO;
                    return;
                }
            // Reached for kind 4 and for any value outside 0 to 3, including negatives.
            default:
                {
                    int code = ActividadTrivia.VALOR_INICIAL;
                    return;
                }
        }
    }
}
