/*
 * Binds ActividadTienda's shop screen: three plain views (the lives section, a progress view and
 * the scroll container) and eight purchase buttons, each debounced and routed to its own
 * no-argument method on the target. Only scrollView is looked up through a named constant, taken
 * from the com.zenvovel.ads R class; every other ID is a numeric literal that has to equal the ID
 * of the matching view in the inflated layout, or the lookup throws. Every button is also stored
 * in one of this class's public fields.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvovel.ads.R;

public class ActividadTienda_ViewBinding implements Unbinder {

    public View botonUnaVida;

    public View botonRecargaCompleta;

    public View botonCienMonedas;

    public View botonQuinientasMonedas;

    public View botonMilMonedas;

    public View botonTresmilMonedas;

    public View botonCincomilMonedas;

    public View botonDiezmilMonedas;

    public ActividadTienda_ViewBinding(ActividadTienda target, View source) {
        // All three fields stay untyped Views, so any widget can sit under these IDs.
        target.layoutComprarVidas = Utils.findRequiredView(source, 2131296605, "field 'layoutComprarVidas'");
        target.progressBar = Utils.findRequiredView(source, 2131296722, "field 'progressBar'");
        // scrollView resolves through a different package's R class than the other bindings in
        // this package, so its ID must match the layout built from those resources.
        target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        View view;
        // The two life buttons come first; lookups run in order, so a missing ID stops the
        // constructor there and leaves every later button without a listener.
        view = Utils.findRequiredView(source, 2131296593, "method 'unaVida'");
        botonUnaVida = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.unaVida();
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296590, "method 'recargaCompleta'");
        botonRecargaCompleta = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.recargaCompleta();
                                    }
                                });
        // Each coin button calls a distinct target method and none passes the clicked view, so the
        // target tells the purchases apart only by which method ran.
        view = Utils.findRequiredView(source, 2131296585, "method 'cienMonedas'");
        botonCienMonedas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.cienMonedas();
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296589, "method 'quinientasMonedas'");
        botonQuinientasMonedas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.quinientasMonedas();
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296588, "method 'milMonedas'");
        botonMilMonedas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.milMonedas();
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296592, "method 'tresmilMonedas'");
        botonTresmilMonedas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.tresmilMonedas();
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296586, "method 'cincomilMonedas'");
        botonCincomilMonedas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.cincomilMonedas();
                                    }
                                });
        view = Utils.findRequiredView(source, 2131296587, "method 'diezmilMonedas'");
        botonDiezmilMonedas = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                    @Override
                                    public void doClick(View v) {
                                        target.diezmilMonedas();
                                    }
                                });
    }

    @Override
    public void unbind() {
    }
}
