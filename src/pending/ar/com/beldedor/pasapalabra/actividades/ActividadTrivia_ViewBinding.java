/*
 * Binds ActividadTrivia's loading, countdown and game views and wires the three answer buttons.
 * Every ID is a numeric literal that must match the inflated layout, and each lookup throws if its
 * view is missing or, where cast, of another type. All three answer buttons share one handler,
 * respuestaElegida, which receives the clicked view so the target can tell which answer was
 * picked: tapping the second button passes the same object stored in respuesta2 and
 * botonRespuesta2.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.widget.AutoresizeFButton;

public class ActividadTrivia_ViewBinding implements Unbinder {

    public View botonRespuesta1;

    public View botonRespuesta2;

    public View botonRespuesta3;

    public ActividadTrivia_ViewBinding(ActividadTrivia target, View source) {
        // progressBarInicial, layoutContador and layoutJuego are plain Views, so the layout may
        // use any widget type under these IDs.
        target.progressBarInicial = Utils.findRequiredView(source, 2131296723, "field 'progressBarInicial'");
        target.layoutContador = Utils.findRequiredView(source, 2131296606, "field 'layoutContador'");
        target.textoContador = Utils.castView(Utils.findRequiredView(source, 2131296829, "field 'textoContador'"), 2131296829, "field 'textoContador'", TextView.class);
        target.layoutJuego = Utils.findRequiredView(source, 2131296609, "field 'layoutJuego'");
        target.enunciadoPregunta = Utils.castView(Utils.findRequiredView(source, 2131296485, "field 'enunciadoPregunta'"), 2131296485, "field 'enunciadoPregunta'", TextView.class);
        View view;
        // Each answer view is cast to AutoresizeFButton for the target field, while the same
        // object, uncast, goes into the button field.
        view = Utils.findRequiredView(source, 2131296743, "field 'respuesta1' and method 'respuestaElegida'");
        target.respuesta1 = Utils.castView(view, 2131296743, "field 'respuesta1'", AutoresizeFButton.class);
        botonRespuesta1 = view;
        // With debouncing, a quick second tap on any answer is dropped until the posted re-enable
        // runs, which keeps respuestaElegida from firing twice for one rapid double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.respuestaElegida(v);
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296744, "field 'respuesta2' and method 'respuestaElegida'");
        target.respuesta2 = Utils.castView(view, 2131296744, "field 'respuesta2'", AutoresizeFButton.class);
        botonRespuesta2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.respuestaElegida(v);
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296745, "field 'respuesta3' and method 'respuestaElegida'");
        target.respuesta3 = Utils.castView(view, 2131296745, "field 'respuesta3'", AutoresizeFButton.class);
        botonRespuesta3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.respuestaElegida(v);
                                    }
                                });
        // These fields are bound after the answer buttons, so if one of their IDs is missing the
        // buttons already have listeners when the constructor throws.
        target.cantidadRespuestasCorrectas = Utils.castView(
                Utils.findRequiredView(source, 2131296400, "field 'cantidadRespuestasCorrectas'"), 2131296400, "field 'cantidadRespuestasCorrectas'", TextView.class);
        target.tiempo = Utils.castView(Utils.findRequiredView(source, 2131296845, "field 'tiempo'"), 2131296845, "field 'tiempo'", TextView.class);
        target.tvVidas = Utils.castView(Utils.findRequiredView(source, 2131296888, "field 'tvVidas'"), 2131296888, "field 'tvVidas'", TextView.class);
        // adView must be a FrameLayout under this ID, or the cast fails.
        target.adView = Utils.castView(Utils.findRequiredView(source, 2131296317, "field 'adView'"), 2131296317, "field 'adView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
