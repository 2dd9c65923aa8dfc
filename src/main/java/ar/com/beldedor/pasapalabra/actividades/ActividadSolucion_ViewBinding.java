/*
 * Binds ActividadSolucion's RecyclerView and its send-suggestion button, whose debounced click
 * calls enviarSugerencia on the target.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ar.com.beldedor.pasapalabra.R;

public class ActividadSolucion_ViewBinding implements Unbinder {

    public View botonEnviarSugerencia;

    public ActividadSolucion_ViewBinding(ActividadSolucion target, View source) {
        // Throws if the solucion ID is missing or is not a RecyclerView, before any listener is
        // attached.
        target.solucion = Utils.castView(Utils.findRequiredView(source, R.id.solucion, "field 'solucion'"), R.id.solucion, "field 'solucion'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.enviarSugerencia, "method 'enviarSugerencia'");
        botonEnviarSugerencia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.enviarSugerencia();
                                    }
                                });
    }

    /**
     * Nothing is released here; the listener and the stored button reference stay in place after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
