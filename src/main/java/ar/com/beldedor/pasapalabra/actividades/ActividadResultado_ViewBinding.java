package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.romainpiel.shimmer.ShimmerTextView;

/**
 * Binds the result screen. The parent binder handles the inherited login fields, and this class
 * adds the result-specific views and click handlers.
 */
public class ActividadResultado_ViewBinding extends ActividadConLogin_ViewBinding {
    public View botonMasMonedas;

    public View botonInicioSesion;

    public View botonIniciaSesion;

    public View botonVerRanking;

    public View botonJugarOtraVez;

    public View botonVerSolucion;

    /**
     * Every lookup below is required. A missing id, or a view of the wrong type, throws while the
     * activity binds, and the quoted field or method name appears in the message.
     */
    public ActividadResultado_ViewBinding(ActividadResultado target, View source) {
        // Must stay first, so the inherited fields on the same target are bound before the ones
        // below.
        super(target, source);

        target.cantidadCorrectas = Utils.castView(Utils.findRequiredView(source, 2131296401, "field 'cantidadCorrectas'"), 2131296401, "field 'cantidadCorrectas'", TextView.class);
        target.cantidadIncorrectas = Utils.castView(Utils.findRequiredView(source, 2131296402, "field 'cantidadIncorrectas'"), 2131296402, "field 'cantidadIncorrectas'", TextView.class);
        target.cantidadSegundosRestantes = Utils.castView(Utils.findRequiredView(source, 2131296408, "field 'cantidadSegundosRestantes'"), 2131296408, "field 'cantidadSegundosRestantes'", TextView.class);
        target.roscoCompleto = Utils.castView(Utils.findRequiredView(source, 2131296757, "field 'roscoCompleto'"), 2131296757, "field 'roscoCompleto'", TextView.class);
        target.resultadoFinal = Utils.castView(Utils.findRequiredView(source, 2131296747, "field 'resultadoFinal'"), 2131296747, "field 'resultadoFinal'", ShimmerTextView.class);
        // Fields without a castView call stay plain View, so the target must declare them as View
        // or a supertype.
        target.compartir = Utils.findRequiredView(source, 2131296438, "field 'compartir'");
        target.layoutIniciarSesion = Utils.findRequiredView(source, 2131296607, "field 'layoutIniciarSesion'");
        target.layoutSegundosRestantes = Utils.findRequiredView(source, 2131296622, "field 'layoutSegundosRestantes'");
        target.saldo = Utils.castView(Utils.findRequiredView(source, 2131296758, "field 'saldo'"), 2131296758, "field 'saldo'", TextView.class);
        target.saldoIncrementado = Utils.castView(Utils.findRequiredView(source, 2131296759, "field 'saldoIncrementado'"), 2131296759, "field 'saldoIncrementado'", TextView.class);
        target.bonusOro = Utils.castView(Utils.findRequiredView(source, 2131296362, "field 'bonusOro'"), 2131296362, "field 'bonusOro'", TextView.class);
        View view;
        // The same view goes to target.masMonedas and to botonMasMonedas, so this binding keeps
        // its own reference to the view that carries the listener.
        view = Utils.findRequiredView(source, 2131296647, "field 'masMonedas' and method 'masMonedas'");
        target.masMonedas = view;
        botonMasMonedas = view;
        // Debounced: a tap arriving before the previous debounced click has been processed is
        // dropped, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.masMonedas();
                                    }
                                });
        target.adView = Utils.castView(Utils.findRequiredView(source, 2131296317, "field 'adView'"), 2131296317, "field 'adView'", FrameLayout.class);
        view = Utils.findRequiredView(source, 2131296572, "field 'inicioSesion' and method 'ocultarDialogoInicioSesion'");
        // Only the target field is cast. The listener is attached to the uncast view, which is the
        // same object.
        target.inicioSesion = Utils.castView(view, 2131296572, "field 'inicioSesion'", LinearLayout.class);
        botonInicioSesion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.ocultarDialogoInicioSesion();
                                    }
                                });
        // This view has no field on the target. Only its click is wired.
        view = Utils.findRequiredView(source, 2131296569, "method 'botonIniciaSesion'");
        botonIniciaSesion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.botonIniciaSesion();
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296884, "method 'verRanking'");
        botonVerRanking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.verRanking();
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296370, "method 'jugarOtraVez'");
        botonJugarOtraVez = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.jugarOtraVez();
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296885, "method 'verSolucion'");
        botonVerSolucion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.verSolucion();
                                    }
                                });
    }

}
