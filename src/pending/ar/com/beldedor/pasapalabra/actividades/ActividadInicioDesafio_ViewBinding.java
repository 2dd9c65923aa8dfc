/*
 * Binds a challenge-start screen directly as an Unbinder, without the login base: the turn and
 * explanation texts, two CircleImageView avatars and two name texts become activity fields.
 * boton_comenzar_turno gets a debounced listener calling comenzarTurno and is kept in a field that
 * unbind() clears.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActividadInicioDesafio_ViewBinding implements Unbinder {
  public ActividadInicioDesafio_ViewBinding(final ActividadInicioDesafio actividad, View view) {
    // Each castView throws if the id is absent or the view has another type, so a mismatch stops
    // binding at that field.
    actividad.turno = Utils.castView(Utils.findRequiredView(view, R.id.turno, "field 'turno'"), R.id.turno, "field 'turno'", TextView.class);
    actividad.explicacionTurno = Utils.castView(Utils.findRequiredView(view, R.id.explicacion_turno, "field 'explicacionTurno'"), R.id.explicacion_turno, "field 'explicacionTurno'", TextView.class);
    actividad.avatarRetador = Utils.castView(Utils.findRequiredView(view, R.id.avatar_retador, "field 'avatarRetador'"), R.id.avatar_retador, "field 'avatarRetador'", CircleImageView.class);
    actividad.avatarOponente = Utils.castView(Utils.findRequiredView(view, R.id.avatar_oponente, "field 'avatarOponente'"), R.id.avatar_oponente, "field 'avatarOponente'", CircleImageView.class);
    actividad.nombreRetador = Utils.castView(Utils.findRequiredView(view, R.id.nombre_retador, "field 'nombreRetador'"), R.id.nombre_retador, "field 'nombreRetador'", TextView.class);
    actividad.nombreOponente = Utils.castView(Utils.findRequiredView(view, R.id.nombre_oponente, "field 'nombreOponente'"), R.id.nombre_oponente, "field 'nombreOponente'", TextView.class);
    View viewComenzarTurno = Utils.findRequiredView(view, R.id.boton_comenzar_turno, "method 'comenzarTurno'");
    this.botonComenzarTurno = viewComenzarTurno;
    viewComenzarTurno.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.comenzarTurno();
      }
    });
  }

  /**
   * The one view that unbind() touches.
   */
  public View botonComenzarTurno;

  @Override public void unbind() {
    // Removing the listener before dropping the reference stops later taps from reaching the
    // activity; the activity's own fields stay assigned.
    botonComenzarTurno.setOnClickListener(null);
    botonComenzarTurno = null;
  }
}
