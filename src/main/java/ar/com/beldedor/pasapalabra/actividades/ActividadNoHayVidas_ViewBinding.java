package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires volver_sin_vidas to the screen's back action, onBackPressed (volver() in the version it
 * was written for). The screen's layout has no such button, so nothing binds it. A missing id
 * throws while binding.
 */
public class ActividadNoHayVidas_ViewBinding implements Unbinder {
  public View vistaVolverSinVidas;

  public ActividadNoHayVidas_ViewBinding(final ActividadNoHayVidas actividad, View view){
    View vistaVolverSinVidas = Utils.findRequiredView(view, R.id.volver_sin_vidas, "method 'volver'");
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
