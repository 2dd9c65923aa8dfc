/*
 * Wires the two buttons of ActividadRoscoEspecial: the no-thanks button closes the activity with
 * finish, and the play button hands its click to a RoscoClickListener. Both lookups throw if the
 * layout lacks the ID.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import unnamed.RoscoClickListener;

import ar.com.beldedor.pasapalabra.R;

public class ActividadRoscoEspecial_ViewBinding implements Unbinder {

    public View botonNoGracias;

    public View botonJugar;

    public ActividadRoscoEspecial_ViewBinding(ActividadRoscoEspecial target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.noGracias, "method 'noGracias'");
        botonNoGracias = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.finish();
                                    }
                                });
        // The play button is found under the jugarOtraVez ID; each click builds a fresh
        // RoscoClickListener for the target and passes it the clicked view.
        view = Utils.findRequiredView(source, R.id.jugarOtraVez, "method 'jugar'");
        botonJugar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        new RoscoClickListener(target, 1).onClick(v);
                                    }
                                });
    }

    /**
     * No references are cleared here; the listeners stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
