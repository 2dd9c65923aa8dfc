/*
 * Binds the boton_actualizar view to the activity's actualizar() through a debounced click
 * listener and keeps that view in a field.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActividadActualizacion_ViewBinding implements Unbinder {
  public View vistaBotonActualizar;

  @Override
  public void unbind() {
  }

  public ActividadActualizacion_ViewBinding(final ActividadActualizacion actividad, View view){
    // Throws if the layout lacks this id; the text only names the target in that error message.
    View vistaBotonActualizar = Utils.findRequiredView(view, R.id.boton_actualizar, "method 'actualizar'");
    this.vistaBotonActualizar = vistaBotonActualizar;

    vistaBotonActualizar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.actualizar();
      }
    });
  }
}
