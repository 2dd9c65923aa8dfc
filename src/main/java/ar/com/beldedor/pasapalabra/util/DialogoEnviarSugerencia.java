/*
 * Builds a dialog for ActividadSolucion where the player types a suggestion, and returns it
 * without showing it, so the caller must call show. Sending means logging an analytics event
 * labelled with the trimmed text and confirming with a toast.
 */
package ar.com.beldedor.pasapalabra.util;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion;

import butterknife.ButterKnife;

import info.hoang8f.widget.FButton;

public class DialogoEnviarSugerencia {

	public static AlertDialog create(final ActividadSolucion solucion) {
		AlertDialog.Builder builder = new AlertDialog.Builder(solucion);
		
		LayoutInflater inflater = LayoutInflater.from(solucion);
		// A null parent is passed because the AlertDialog supplies the container when setView
		// attaches the view.
		View v = inflater.inflate(R.layout.dialogo_enviar_sugerencia, null);
		
		final EditText text = (EditText) ButterKnife.findById(v, R.id.edit_sugerencia);

		builder.setView(v);
		// Back presses and outside taps do not close the dialog, so its two buttons are the only
		// way out.
		builder.setCancelable(false);
		
		final AlertDialog dialog = builder.create();
		
		FButton cancelar = (FButton) ButterKnife.findById(v, R.id.boton_cancelar);
		FButton sugerir = (FButton) ButterKnife.findById(v, R.id.boton_sugerir);
		
		cancelar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		
		sugerir.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!text.getText().toString().isEmpty()) {
					String sugerencia = text.getText().toString().trim();
					PasapalabraApplication.getInstance().logEvent("Sugerencia", "Enviar", sugerencia);
					Toast.makeText(solucion, solucion.getString(R.string.sugerencia_enviada_correctamente), Toast.LENGTH_SHORT).show();
					dialog.cancel();
				} else {
					// With empty input the field shows an error and the dialog stays open.
					text.setError(solucion.getResources().getString(R.string.vacio));
				}
			}
		});
		
		return dialog;
	}
	
}
