/*
 * Builds a dialog that back press and outside touches cannot dismiss, with three buttons: leave,
 * exchange coins, or get more coins. The exchange button carries its coin price as a tag and is
 * coloured by comparing that price with the stored balance. Leaving cancels the dialog before
 * notifying the listener, and exchanging passes the dialog and the clicked view on. The coins
 * button starts another activity for a result and leaves the dialog open.
 */
package ar.com.beldedor.pasapalabra;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;
import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;

import unnamed.ListenerDialogo;

public class DialogoMasVidasTrivia {
	public static AlertDialog crearDialogoSinVidas(final ListenerDialogo actividad, final ActividadBasica context){
		final View vistaDialogo = LayoutInflater.from(context).inflate(R.layout.dialogo_no_mas_vidas_trivia, null);
		View botonSalir = vistaDialogo.findViewById(R.id.salir_sin_vidas);
		View botonCanjear = vistaDialogo.findViewById(R.id.vistaSumarVida);
		// Precio en monedas de canjear vidas
		botonCanjear.setTag(15);

		View botonMasMonedas = vistaDialogo.findViewById(R.id.boton_mas_monedas);

		int monedasUsuario = Preferencias.getMonedas();

		// With 20 coins, 20 >= 15 picks the red selector; with 10 coins, the grey one. The
		// exchange listener below is attached in both cases.
		int recurso_selector = (monedasUsuario >= (int) botonCanjear.getTag()) ? R.drawable.selector_boton_rojo : R.drawable.boton_gris;

		botonCanjear.setBackgroundResource(recurso_selector);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		builder.setView(vistaDialogo);
		builder.setCancelable(false);

		final AlertDialog dialogo = builder.create();

		botonSalir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogo.cancel();
				actividad.finalizarPorError();
			}
		});

		botonCanjear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actividad.sumarVidas(dialogo, v);
			}
		});

		botonMasMonedas.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PasapalabraApplication.instance.logEvent("Mas monedas", "Mas tiempo", "");
				Intent i = new Intent(context, ActividadMasMonedas.class);
				// Request code 1; the result goes to the context's onActivityResult.
				context.startActivityForResult(i, 1);
			}
		});

		return dialogo;
	}
}
