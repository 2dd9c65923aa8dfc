/*
 * Binds the game-mode activity after the login base binding: the opponent, sign-in and random
 * layouts go to plain View fields, and four debounced buttons call modoDesafio, desafiarAmigos,
 * modoClasico and buscarOponente. Two of those buttons are also cast to FButton fields on the
 * activity, and all four are kept in this binding's fields.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.widget.FButton;

public class ActividadModoJuego_ViewBinding extends ActividadConLogin_ViewBinding{

  public ActividadModoJuego_ViewBinding(final ActividadModoJuego actividad, View view) {
    // Runs first so the login button and Google sign-in view are bound before the mode views.
    super(actividad, view);

    actividad.layoutOponente = Utils.findRequiredView(view, R.id.layout_oponente, "field 'layoutOponente'");
    actividad.layoutIniciarSesion = Utils.findRequiredView(view, R.id.iniciar_sesion, "field 'layoutIniciarSesion'");
    View viewModoDesafio = Utils.findRequiredView(view, R.id.modo_desafio, "field 'modoDesafio' and method 'modoDesafio'");
    // Throws if modo_desafio is not an FButton, before any listener is set.
    actividad.modoDesafio = Utils.castView(viewModoDesafio, R.id.modo_desafio, "field 'modoDesafio'", FButton.class);
    this.botonModoDesafio = viewModoDesafio;
    viewModoDesafio.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.modoDesafio();
      }
    });
    actividad.layoutAleatorio = Utils.findRequiredView(view, R.id.layout_aleatorio, "field 'layoutAleatorio'");
    View viewAmigos = Utils.findRequiredView(view, R.id.amigos, "field 'amigos' and method 'desafiarAmigos'");
    actividad.amigos = Utils.castView(viewAmigos, R.id.amigos, "field 'amigos'", FButton.class);
    this.botonDesafiarAmigos = viewAmigos;
    viewAmigos.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.desafiarAmigos();
      }
    });
    // Click targets only; the activity holds no fields for modo_clasico or buscar_oponente.
    View viewModoClasico = Utils.findRequiredView(view, R.id.modo_clasico, "method 'modoClasico'");
    this.botonModoClasico = viewModoClasico;
    viewModoClasico.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.modoClasico();
      }
    });
    View viewBuscarOponente = Utils.findRequiredView(view, R.id.buscar_oponente, "method 'buscarOponente'");
    this.botonBuscarOponente = viewBuscarOponente;
    viewBuscarOponente.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.buscarOponente();
      }
    });
  }

  /**
   * Held by the binding only; the inherited unbind() leaves them set.
   */
  public View botonModoDesafio;
  public View botonDesafiarAmigos;
  public View botonModoClasico;
  public View botonBuscarOponente;

}
