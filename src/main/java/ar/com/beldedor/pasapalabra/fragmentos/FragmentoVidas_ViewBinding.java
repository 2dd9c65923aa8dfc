/*
 * Binds the lives fragment's views in its constructor: the lives and timer text views, the lives
 * button with a debounced click listener, and a container. Each lookup throws if its id is absent
 * from the layout. The two text lookups also throw if the view found is not a TextView.
 */
package ar.com.beldedor.pasapalabra.fragmentos;

import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import unnamed.ClickHandler;

public class FragmentoVidas_ViewBinding implements Unbinder {
  public FragmentoVidas_ViewBinding(final FragmentoVidas fragmento, View source) {
    fragmento.textoVidas = Utils.castView(Utils.findRequiredView(source, R.id.lives_value, "field 'textoVidas'"), R.id.lives_value, "field 'textoVidas'", TextView.class);

    fragmento.textoTiempo = Utils.castView(Utils.findRequiredView(source, R.id.timer, "field 'textoTiempo'"), R.id.timer, "field 'textoTiempo'", TextView.class);

    // Tapping this button opens the store, not a method named after the field.
    fragmento.botonVidas = Utils.findRequiredView(source, R.id.image_lives, "field 'botonVidas' and method 'irATienda'");
    masVidasView = fragmento.botonVidas;
    masVidasView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each tap builds a fresh ClickHandler from the fragment and the value 10.
        new ClickHandler(fragmento, 10).onClick(v);
      }
    });

    // The container is bound last, as a plain View with no type check.
    fragmento.contenedor = Utils.findRequiredView(source, R.id.layout, "field 'contenedor'");
  }

  public View masVidasView;

  @Override
  public void unbind() {
  }
}
