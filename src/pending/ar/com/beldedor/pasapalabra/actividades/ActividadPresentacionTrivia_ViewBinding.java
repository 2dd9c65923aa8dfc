/*
 * Binds the trivia intro screen after the login base binding: the progress and
 * ranking-participation views become activity fields, and jugar and no_tiene_facebook get
 * debounced listeners calling jugarAhora and noTieneFacebook.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActividadPresentacionTrivia_ViewBinding extends ActividadConLogin_ViewBinding {
  public ActividadPresentacionTrivia_ViewBinding(final ActividadPresentacionTrivia actividad, View view) {
    // Sets the login button and Google sign-in view first.
    super(actividad, view);

    actividad.progressBar = Utils.findRequiredView(view, R.id.progressBar, "field 'progressBar'");
    actividad.participaDelRanking = Utils.findRequiredView(view, R.id.participa_ranking, "field 'participaDelRanking'");
    // Click targets only; the activity keeps no fields for them, and only this binding does.
    View viewJugarAhora = Utils.findRequiredView(view, R.id.jugar, "method 'jugarAhora'");
    this.botonJugarAhora = viewJugarAhora;
    viewJugarAhora.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.jugarAhora();
      }
    });
    View viewNoTieneFacebook = Utils.findRequiredView(view, R.id.no_tiene_facebook, "method 'noTieneFacebook'");
    this.botonNoTieneFacebook = viewNoTieneFacebook;
    viewNoTieneFacebook.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.noTieneFacebook();
      }
    });
  }

  /**
   * Left set by the inherited empty unbind().
   */
  public View botonJugarAhora;

  public View botonNoTieneFacebook;
}
