/*
 * Binds the coins fragment's views once, in the constructor: a coins text view and a coins button
 * that gets a click listener. findRequiredView throws if an id is missing from the layout.
 * castView also throws when the view found is not a TextView, and the quoted text names the field
 * in that error.
 */
package ar.com.beldedor.pasapalabra.fragmentos;

import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import unnamed.ClickHandler;

public class FragmentoMonedas_ViewBinding implements Unbinder {
  public FragmentoMonedas_ViewBinding(final FragmentoMonedas fragmento, View source) {
    fragmento.textoMonedas = Utils.castView(Utils.findRequiredView(source, R.id.coins_textview, "field 'textoMonedas'"), R.id.coins_textview, "field 'textoMonedas'", TextView.class);

    fragmento.botonMonedas = Utils.findRequiredView(source, R.id.text_coins, "field 'botonMonedas' and method 'masMonedas'");
    masMonedasView = fragmento.botonMonedas;
    // The doClick() override forwards each click to the fragment's coins button handler. The
    // debouncing listener drops rapid repeat taps.
    masMonedasView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A new ClickHandler is built on every click, carrying the fragment and the fixed value 9,
        // so no handler state survives from one tap to the next.
        new ClickHandler(fragmento, 9).onClick(v);
      }
    });
  }

  public View masMonedasView;

  @Override
  public void unbind() {
  }
}
