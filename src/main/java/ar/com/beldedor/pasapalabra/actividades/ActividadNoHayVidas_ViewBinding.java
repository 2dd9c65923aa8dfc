package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires the screen's button back (ver_anuncios) to its back action, onBackPressed (the
 * volver_sin_vidas button and volver() of the version it was written for). A missing id throws
 * while binding.
 */
public class ActividadNoHayVidas_ViewBinding implements Unbinder {
  public View vistaVolverSinVidas;

  public ActividadNoHayVidas_ViewBinding(final ActividadNoHayVidas actividad, View view){
    View vistaVolverSinVidas = Utils.findRequiredView(view, R.id.ver_anuncios, "method 'volver'");
    this.vistaVolverSinVidas = vistaVolverSinVidas;

    // Debounced, so a double tap calls onBackPressed() once.
    vistaVolverSinVidas.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    vistaVolverSinVidas.setOnClickListener(null);
    vistaVolverSinVidas = null;
  }
}
