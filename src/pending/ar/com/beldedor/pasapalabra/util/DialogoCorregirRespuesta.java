/*
 * Builds a non-cancelable dialog for ActividadPartida and returns it without showing it. The
 * dialog shows the given answer next to the corrected one, and the player can either accept the
 * miss or pay coins to have the word counted as correct. Both buttons update the current word and
 * the game counters, call partida.actualizar, play a sound, refresh the UI, move to the next word
 * and close the dialog. Correcting also deducts the cost.
 */
package ar.com.beldedor.pasapalabra.util;

import android.app.AlertDialog;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.modelo.Estado;
import ar.com.beldedor.pasapalabra.modelo.Preferencias;
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import info.hoang8f.widget.FButton;

public class DialogoCorregirRespuesta {

	public static AlertDialog create(final ActividadPartida actividad, String respuestaActual, String respuestaNueva) {
		AlertDialog.Builder builder = new AlertDialog.Builder(actividad);
		
		View alertLayout = LayoutInflater.from(actividad).inflate(R.layout.dialogo_corregir_palabra, null);

		// Respuesta incorrecta
		TextView tRespuestaIncorrecta =  (TextView) ButterKnife.findById(alertLayout, R.id.tRespuesta_incorrecta);
		tRespuestaIncorrecta.setText(respuestaActual);
		
		// Respuesta correcta
		TextView tRespuestaCorrecta =  (TextView) ButterKnife.findById(alertLayout, R.id.tRespuesta_correcta);
		tRespuestaCorrecta.setText(respuestaNueva);

		builder.setView(alertLayout);
		builder.setCancelable(false);
		
		final AlertDialog dialog = builder.create();

		final FButton botonNoCorregir = (FButton) ButterKnife.findById(alertLayout, R.id.no_corregir);
		
		final FButton botonCorregir = (FButton) ButterKnife.findById(alertLayout, R.id.corregir);
		
		// El tag guarda el costo en monedas de corregir
		botonCorregir.setTag(1);
		// The cost is read back from the tag so this check and the click handler below use the
		// same value, 1 coin.
		int saldoTag = ((Integer) botonCorregir.getTag()).intValue();
		// The button is emerald when the balance covers the cost and silver otherwise. This
		// reflects affordability only at the moment the dialog is built.
		if (Preferencias.getMonedas() >= saldoTag) {
			botonCorregir.setButtonColor(ContextCompat.getColor(actividad, R.color.fbutton_color_emerald));
			botonCorregir.setShadowColor(ContextCompat.getColor(actividad, R.color.fbutton_color_nephritis));
		} else {
			botonCorregir.setButtonColor(ContextCompat.getColor(actividad, R.color.fbutton_color_silver));
			botonCorregir.setShadowColor(ContextCompat.getColor(actividad, R.color.fbutton_color_concrete));
		}

		botonNoCorregir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Declining counts the word as a miss and costs nothing.
				actividad.partida.getPalabraActual().estado = Estado.INCORRECTA;
				// Actualizo el estado
				actividad.partida.incorrectas += 1;
				actividad.partida.acertada = false;
				actividad.partida.actualizar();
				// Reproduzco sonido errado
				PasapalabraApplication.getInstance().reproducirSonido(R.raw.sound_lost);
				// Actualizo la UI
				actividad.actualizarUI();
				// Actividad para avanzar con la siguiente palabra
				actividad.siguientePalabra();
				dialog.cancel();
			}
		});

		botonCorregir.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PasapalabraApplication.getInstance().registrarEvento("Palabra", "Corregir", "");
				// The balance is read again on tap because it may have changed since the dialog
				// was built, so the colour alone does not decide the outcome.
				int saldoTag = ((Integer) botonCorregir.getTag()).intValue();
				// With 3 coins, 3 >= 1 passes and descontarMonedas is called with 1. With 0 coins
				// nothing changes and the button shakes.
				if (Preferencias.getMonedas() >= saldoTag) {
					 // Actualizo el estado
					actividad.partida.getPalabraActual().estado = Estado.CORRECTA;
					actividad.partida.correctas += 1;
					// A gold word also adds to correctasOro, on top of correctas.
					if (actividad.partida.getPalabraActual().tipoPalabra == TipoPalabra.ORO) {
						actividad.partida.correctasOro += 1;
					}
					actividad.partida.acertada = true;
					actividad.partida.actualizar();
					dialog.cancel();
					// Descuento monedas
					Preferencias.descontarMonedas(saldoTag);
					// Reproduzco sonido si acierto
					PasapalabraApplication.getInstance().reproducirSonido(R.raw.sound_win);
					actividad.actualizarUI();
					// Actividad para avanzar con la siguiente palabra
					actividad.siguientePalabra();
				} else {
					// An 800 ms shake of the tapped button is the only feedback: no state changes
					// and the dialog stays open.
					YoYo.with(Techniques.Shake).duration(800)
				    .interpolate(new AccelerateDecelerateInterpolator())
				    .playOn(v);
				}
			}
		});

		return dialog;
	}
}
