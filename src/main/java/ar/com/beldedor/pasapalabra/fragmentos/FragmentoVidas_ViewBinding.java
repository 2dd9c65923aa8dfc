package ar.com.beldedor.pasapalabra.fragmentos;

import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the lives count, the refill timer, the store button and the layout of a FragmentoVidas.
 */
public class FragmentoVidas_ViewBinding implements Unbinder {
  public FragmentoVidas_ViewBinding(final FragmentoVidas fragmento, View source) {
    fragmento.vidas = Utils.a(Utils.b(source, R.id.vidas, "field 'vidas'"), R.id.vidas, "field 'vidas'", TextView.class);

    fragmento.tiempoVidas = Utils.a(Utils.b(source, R.id.tiempo_vidas, "field 'tiempoVidas'"), R.id.tiempo_vidas, "field 'tiempoVidas'", TextView.class);

    // Tapping this button calls irATienda(), not a method named after the field.
    fragmento.masVidas = Utils.b(source, R.id.mas_vidas, "field 'masVidas' and method 'irATienda'");
    masVidasView = fragmento.masVidas;
    masVidasView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        fragmento.irATienda();
      }
    });

    // layout is kept as a plain View, unlike the TextView fields above.
    fragmento.layout = Utils.b(source, R.id.layout, "field 'layout'");
  }

  public View masVidasView;
}
