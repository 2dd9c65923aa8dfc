package ar.com.beldedor.pasapalabra.fragmentos;

import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the balance text and the coins button of a FragmentoMonedas.
 */
public class FragmentoMonedas_ViewBinding implements Unbinder {
  public FragmentoMonedas_ViewBinding(final FragmentoMonedas fragmento, View source) {
    fragmento.saldo = Utils.a(Utils.b(source, R.id.saldo, "field 'saldo'"), R.id.saldo, "field 'saldo'", TextView.class);

    fragmento.masMonedas = Utils.b(source, R.id.mas_monedas, "field 'masMonedas' and method 'masMonedas'");
    masMonedasView = fragmento.masMonedas;
    // The a() override forwards each click to masMonedas(). The debouncing listener drops rapid
    // repeat taps.
    masMonedasView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        fragmento.masMonedas();
      }
    });
  }

  public View masMonedasView;
}
