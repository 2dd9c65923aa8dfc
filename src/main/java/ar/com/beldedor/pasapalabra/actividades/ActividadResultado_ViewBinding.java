/*
 * Binds the result screen's views from a root view onto an ActividadResultado and wires six
 * buttons to its handler methods. The parent binding runs first on the same target and root, then
 * each required lookup fills a target field, and every button view is also kept in one of this
 * class's public fields. A missing ID, or a view of the wrong type where a cast is made, throws
 * during construction, so the layout must be inflated before this binding is created. Clicks pass
 * through ButterKnife's debouncing listener, which drops further clicks on any such listener until
 * a task it posts to the view's queue runs.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.romainpiel.shimmer.ShimmerTextView;

import ar.com.beldedor.pasapalabra.R;

public class ActividadResultado_ViewBinding extends ActividadConLogin_ViewBinding {
    /**
     * Each button field holds the same View object that is wired below; nothing in this class
     * reads these fields after construction.
     */
    public View botonMasMonedas;

    public View botonInicioSesion;

    public View botonIniciaSesion;

    public View botonVerRanking;

    public View botonJugarOtraVez;

    public View botonVerSolucion;

    /**
     * The quoted strings only label the field or method in the exception message when a lookup or
     * cast fails; they do not change which view is found.
     */
    public ActividadResultado_ViewBinding(ActividadResultado target, View source) {
        super(target, source);

        // castView checks that the found view is a TextView, so a layout using another widget
        // under this ID fails here rather than later in the activity.
        target.cantidadCorrectas = Utils.castView(Utils.findRequiredView(source, R.id.cantidadCorrectas, "field 'cantidadCorrectas'"), R.id.cantidadCorrectas, "field 'cantidadCorrectas'", TextView.class);
        target.cantidadIncorrectas = Utils.castView(Utils.findRequiredView(source, R.id.cantidadIncorrectas, "field 'cantidadIncorrectas'"), R.id.cantidadIncorrectas, "field 'cantidadIncorrectas'", TextView.class);
        target.cantidadSegundosRestantes = Utils.castView(Utils.findRequiredView(source, R.id.cantidadSegundosRestantes, "field 'cantidadSegundosRestantes'"), R.id.cantidadSegundosRestantes, "field 'cantidadSegundosRestantes'", TextView.class);
        target.roscoCompleto = Utils.castView(Utils.findRequiredView(source, R.id.roscoCompleto, "field 'roscoCompleto'"), R.id.roscoCompleto, "field 'roscoCompleto'", TextView.class);
        // resultadoFinal must be a ShimmerTextView from the shimmer library; a plain TextView
        // under this ID fails the cast.
        target.resultadoFinal = Utils.castView(Utils.findRequiredView(source, R.id.resultadoFinal, "field 'resultadoFinal'"), R.id.resultadoFinal, "field 'resultadoFinal'", ShimmerTextView.class);
        // These three are kept as plain View, so any widget type is accepted under their IDs.
        target.compartir = Utils.findRequiredView(source, R.id.compartir, "field 'compartir'");
        target.layoutIniciarSesion = Utils.findRequiredView(source, R.id.layoutIniciarSesion, "field 'layoutIniciarSesion'");
        target.layoutSegundosRestantes = Utils.findRequiredView(source, R.id.layoutSegundosRestantes, "field 'layoutSegundosRestantes'");
        target.saldo = Utils.castView(Utils.findRequiredView(source, R.id.saldo, "field 'saldo'"), R.id.saldo, "field 'saldo'", TextView.class);
        target.saldoIncrementado = Utils.castView(Utils.findRequiredView(source, R.id.saldoIncrementado, "field 'saldoIncrementado'"), R.id.saldoIncrementado, "field 'saldoIncrementado'", TextView.class);
        target.bonusOro = Utils.castView(Utils.findRequiredView(source, R.id.bonusOro, "field 'bonusOro'"), R.id.bonusOro, "field 'bonusOro'", TextView.class);
        // One local is reused for each clickable view so the same object can be stored in a field
        // and given a listener.
        View view;
        // masMonedas is both a field and a click target: the same uncast View goes to the target
        // field and to botonMasMonedas.
        view = Utils.findRequiredView(source, R.id.masMonedas, "field 'masMonedas' and method 'masMonedas'");
        target.masMonedas = view;
        botonMasMonedas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.masMonedas();
                                    }
                                });
        target.adView = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'", FrameLayout.class);
        // inicioSesion must be a LinearLayout, and tapping that layout itself calls
        // ocultarDialogoInicioSesion.
        view = Utils.findRequiredView(source, R.id.inicioSesion, "field 'inicioSesion' and method 'ocultarDialogoInicioSesion'");
        target.inicioSesion = Utils.castView(view, R.id.inicioSesion, "field 'inicioSesion'", LinearLayout.class);
        botonInicioSesion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.ocultarDialogoInicioSesion();
                                    }
                                });
        // From here on the buttons are looked up only to attach listeners; the target gets no
        // field for them.
        view = Utils.findRequiredView(source, R.id.botonIniciaSesion, "method 'botonIniciaSesion'");
        botonIniciaSesion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.botonIniciaSesion();
                                    }
                                });
        view = Utils.findRequiredView(source, R.id.verRanking, "method 'verRanking'");
        botonVerRanking = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.verRanking();
                                    }
                                });
        view = Utils.findRequiredView(source, R.id.jugarOtraVez, "method 'jugarOtraVez'");
        botonJugarOtraVez = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.jugarOtraVez();
                                    }
                                });
        // verSolucion is the last lookup, so if its ID is missing every earlier target field is
        // already assigned when the constructor throws.
        view = Utils.findRequiredView(source, R.id.verSolucion, "method 'verSolucion'");
        botonVerSolucion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.verSolucion();
                                    }
                                });
    }

}
