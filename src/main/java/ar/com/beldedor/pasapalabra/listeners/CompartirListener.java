/*
 * Click handler that plays the button sound, logs a share event and opens the system chooser with
 * a plain-text send intent. The subject is the app name. The body is the literal "Descarga ", the
 * app name, " desde ", the play_store_link string and the package name, with the package name
 * appended directly after the link string.
 */
package ar.com.beldedor.pasapalabra.listeners;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;

public class CompartirListener implements View.OnClickListener {

	private ActividadBasica actividad;

	public CompartirListener(ActividadBasica actividad, String texto) {
		this.actividad = actividad;
	}

	@Override
    public void onClick(View view) {
        PasapalabraApplication.getInstance().playSound(R.raw.sound_button);
        PasapalabraApplication.getInstance().logEvent("Social", "Compartir", "");
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, actividad.getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Descarga " + actividad.getString(R.string.app_name) + " desde " + actividad.getString(R.string.play_store_link)
                + PasapalabraApplication.getInstance().getPackageName());
        // createChooser makes the system show the target picker each time rather than reuse a
        // default app.
        actividad.startActivity(Intent.createChooser(sendIntent, actividad.getString(R.string.compartir)));
	}

}
