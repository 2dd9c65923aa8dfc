/*
 * Binds the trivia result screen after the login base binding: the share view, the correct-answer
 * counter as a ShimmerTextView, the ad slot as a FrameLayout, the rank text and the sign-in views
 * become activity fields. Four debounced listeners call ocultarDialogoInicioSesion,
 * botonIniciaSesion, jugarDeNuevo and verRanking, and their views are kept in this binding.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.romainpiel.shimmer.ShimmerTextView;

public class ActividadResultadoTrivia_ViewBinding extends ActividadConLogin_ViewBinding {
  public ActividadResultadoTrivia_ViewBinding(final ActividadResultadoTrivia actividad, View view) {
    // Sets loginButton and SignInGoogle before the result views.
    super(actividad, view);

    actividad.compartir = Utils.findRequiredView(view, R.id.compartir, "field 'compartir'");
    // Throws if the counter view is not a ShimmerTextView.
    actividad.cantidadRespuestasCorrectas = Utils.castView(Utils.findRequiredView(view, R.id.cantidad_respuestas_correctas, "field 'cantidadRespuestasCorrectas'"), R.id.cantidad_respuestas_correctas, "field 'cantidadRespuestasCorrectas'", ShimmerTextView.class);
    // The ad slot must be a FrameLayout or castView throws.
    actividad.adView = Utils.castView(Utils.findRequiredView(view, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'", FrameLayout.class);
    actividad.tuPuesto = Utils.castView(Utils.findRequiredView(view, R.id.tu_puesto, "field 'tuPuesto'"), R.id.tu_puesto, "field 'tuPuesto'", TextView.class);
    // iniciar_sesion goes to the iniciarSesion field; inicio_sesion below is a different id.
    actividad.iniciarSesion = Utils.findRequiredView(view, R.id.iniciar_sesion, "field 'iniciarSesion'");
    // Tapping the inicio_sesion container itself, cast to LinearLayout, calls
    // ocultarDialogoInicioSesion().
    View viewCerrarDialogoSesion = Utils.findRequiredView(view, R.id.inicio_sesion, "field 'inicioSesion' and method 'ocultarDialogoInicioSesion'");
    actividad.inicioSesion = Utils.castView(viewCerrarDialogoSesion, R.id.inicio_sesion, "field 'inicioSesion'", LinearLayout.class);
    this.botonCerrarDialogoSesion = viewCerrarDialogoSesion;
    viewCerrarDialogoSesion.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.ocultarDialogoInicioSesion();
      }
    });
    // From here on, click targets are stored only in this binding, not on the activity.
    View viewIniciarSesion = Utils.findRequiredView(view, R.id.boton_iniciar_sesion, "method 'botonIniciaSesion'");
    this.botonIniciarSesion = viewIniciarSesion;
    viewIniciarSesion.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.botonIniciaSesion();
      }
    });
    View viewJugarDeNuevo = Utils.findRequiredView(view, R.id.jugar_de_nuevo, "method 'jugarDeNuevo'");
    this.botonJugarDeNuevo = viewJugarDeNuevo;
    viewJugarDeNuevo.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.jugarDeNuevo();
      }
    });
    View viewVerRanking = Utils.findRequiredView(view, R.id.ver_ranking, "method 'verRanking'");
    this.botonVerRanking = viewVerRanking;
    viewVerRanking.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.verRanking();
      }
    });
  }

  /**
   * Not cleared by the inherited empty unbind().
   */
  public View botonCerrarDialogoSesion;
  public View botonIniciarSesion;
  public View botonJugarDeNuevo;
  public View botonVerRanking;
}
