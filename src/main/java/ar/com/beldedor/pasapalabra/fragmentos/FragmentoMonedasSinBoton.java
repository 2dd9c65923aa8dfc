package ar.com.beldedor.pasapalabra.fragmentos;

import android.os.Bundle;
import android.view.View;

import ar.com.beldedor.pasapalabra.R;

public class FragmentoMonedasSinBoton extends FragmentoMonedas {
   public View botonOculto;

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      View boton = view.findViewById(R.id.text_coins);
      this.botonOculto = boton;
      // The button is hidden after super has already attached its click listener.
      boton.setVisibility(View.GONE);
   }
}
