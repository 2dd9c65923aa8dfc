package ar.com.beldedor.pasapalabra.fragmentos;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.internal.Utils;

public class FragmentoMonedasSinBoton_ViewBinding extends FragmentoMonedas_ViewBinding {

    public FragmentoMonedasSinBoton_ViewBinding(FragmentoMonedasSinBoton target, View source) {
        super(target, source);

        // This runs after super, so it replaces the botonMonedas value the parent binding assigned.
        target.botonMonedas = Utils.findRequiredView(source, R.id.text_coins, "field 'botonMonedas'");
    }

}
