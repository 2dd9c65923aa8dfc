/*
 * Binds a name-entry screen as a standalone Unbinder: an EditText for the name, a progress view, a
 * message TextView, and an accept button that calls aceptar() with debouncing. The accept button
 * goes both to the activity and to this binding, whose unbind() detaches its listener and drops
 * the reference.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActividadNombreUsuarioTrivia_ViewBinding implements Unbinder {

  public ActividadNombreUsuarioTrivia_ViewBinding(final ActividadNombreUsuarioTrivia actividad, View view){
    actividad.tuNombre = Utils.castView(Utils.findRequiredView(view, R.id.tu_nombre, "field 'tuNombre'"), R.id.tu_nombre, "field 'tuNombre'", EditText.class);
    actividad.progressBar = Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'");
    // The same view becomes the activity's botonAceptar field and the click target.
    View botonAceptar = Utils.findRequiredView(view, R.id.boton_aceptar, "field 'botonAceptar' and method 'aceptar'");
    actividad.botonAceptar = botonAceptar;
    this.botonAceptarNombre = botonAceptar;

    botonAceptar.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.aceptar();
      }
    });

    // Bound after the listener, so a missing mensaje throws with the listener already set.
    actividad.mensaje = Utils.castView(Utils.findRequiredView(view, R.id.mensaje, "field 'mensaje'"), R.id.mensaje, "field 'mensaje'", TextView.class);
  }

  public View botonAceptarNombre;

  @Override
  public void unbind() {
    botonAceptarNombre.setOnClickListener(null);
    botonAceptarNombre = null;
  }

}
