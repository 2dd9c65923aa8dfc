/*
 * Callbacks for closing without lives or exchanging lives from a dialog.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.AlertDialog;
import android.view.View;

public interface ActividadConOpcionMasVidas {
  void cerrarSinVidas();

  void canjearVidas(AlertDialog dialogo, int tiempo, View vista);
}
