package ar.com.beldedor.pasapalabra.fragmentos;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.internal.Utils;

public class FragmentoMonedasSinBoton_ViewBinding extends FragmentoMonedas_ViewBinding {

    public FragmentoMonedasSinBoton_ViewBinding(FragmentoMonedasSinBoton target, View source) {
        super(target, source);

        // This runs after super, so it replaces the masMonedas value the parent binding assigned.
        target.masMonedas = Utils.b(source, R.id.mas_monedas, "field 'masMonedas'");
    }

}
