/*
 * Extends the result-screen binding for challenge games, calling its constructor first and then
 * binding rival-specific views. Turn and rival score become TextView fields. devolver_desafio,
 * boton_volver and boton_compartir_desafio are both activity fields and debounced click targets,
 * ver_solucion is a click target only, and the open-challenge link button is a field with no
 * listener here. Each click view is also stored in this binding.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.widget.FButton;

public class ActividadResultadoDesafio_ViewBinding extends ActividadResultado_ViewBinding {

  public ActividadResultadoDesafio_ViewBinding(final ActividadResultadoDesafio actividad, View view) {
    // The parent binding runs first with the same activity and root view.
    super(actividad, view);

    actividad.turnoDe = Utils.castView(Utils.findRequiredView(view, R.id.turno_de, "field 'turnoDe'"), R.id.turno_de, "field 'turnoDe'", TextView.class);
    actividad.puntajeRival = Utils.castView(Utils.findRequiredView(view, R.id.puntaje_rival, "field 'puntajeRival'"), R.id.puntaje_rival, "field 'puntajeRival'", TextView.class);

    View viewBotonDevolverDesafio = Utils.findRequiredView(view, R.id.devolver_desafio, "field 'devolverDesafio' and method 'devolverDesafio'");
    // Throws unless devolver_desafio is an FButton.
    actividad.devolverDesafio = Utils.castView(viewBotonDevolverDesafio, R.id.devolver_desafio, "field 'devolverDesafio'", FButton.class);
    this.vistaDevolverDesafio = viewBotonDevolverDesafio;

    viewBotonDevolverDesafio.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.devolverDesafio();
      }
    });

    // The layout id is boton_volver, but the click calls volverAInicio on the activity.
    View viewBotonVolverInicio = Utils.findRequiredView(view, R.id.boton_volver, "field 'botonVolver' and method 'volverAInicio'");
    actividad.botonVolver = viewBotonVolverInicio;
    this.vistaVolverInicio = viewBotonVolverInicio;

    viewBotonVolverInicio.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.volverAInicio();
      }
    });

    // Assigned only; this binding sets no listener on it.
    actividad.botonEnviarLinkDesafioAbierto = Utils.findRequiredView(view, R.id.boton_enviar_link_desafio_abierto, "field 'botonEnviarLinkDesafioAbierto'");

    // The description text names the field botonCompartiDesafio, matching the activity field
    // spelled that way.
    View viewBotonCompartir = Utils.findRequiredView(view, R.id.boton_compartir_desafio, "field 'botonCompartiDesafio' and method 'mostrarDialogoCompartir'");
    actividad.botonCompartiDesafio = viewBotonCompartir;
    this.vistaCompartirDesafio = viewBotonCompartir;

    viewBotonCompartir.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.mostrarDialogoCompartir();
      }
    });

    // Click target only; no activity field.
    View viewVerSolucion = Utils.findRequiredView(view, R.id.ver_solucion, "method 'verSolucionDesafio'");
    this.vistaVerSolucion = viewVerSolucion;
    viewVerSolucion.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.verSolucionDesafio();
      }
    });
  }

  public View vistaDevolverDesafio;
  public View vistaVolverInicio;
  public View vistaCompartirDesafio;
  public View vistaVerSolucion;
}
