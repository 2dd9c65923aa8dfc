package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires volver_sin_vidas to volver(). A missing id throws while binding.
 */
public class ActividadNoHayVidas_ViewBinding implements Unbinder {
  public View vistaVolverSinVidas;

  public ActividadNoHayVidas_ViewBinding(final ActividadNoHayVidas actividad, View view){
    View vistaVolverSinVidas = Utils.findRequiredView(view, R.id.volver_sin_vidas, "method 'volver'");
    this.vistaVolverSinVidas = vistaVolverSinVidas;

    // Debounced, so a double tap calls volver() once.
    vistaVolverSinVidas.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.volver();
      }
    });
  }
}
