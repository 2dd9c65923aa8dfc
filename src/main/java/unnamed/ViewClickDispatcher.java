/*
 * A single listener class serves several screens. Kind 1 disables the clicked view and ends a
 * trivia game by error. Kind 4 plays a button sound and opens a share chooser with a download
 * message. Kind 7 cancels a dialog. Every other kind logs an event and opens the more-coins screen
 * for a result.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;
import ar.com.beldedor.pasapalabra.actividades.ActividadConLogin;
import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;

/**
 * One click listener reused for many views. The kind picks the action, and the target is cast to
 * the type that action expects. A target of another type throws ClassCastException on click.
 */
public class ViewClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                // The view is disabled before finishing, so further taps on it deliver no more
                // clicks.
                view.setEnabled(false);
                ((ActividadTrivia) this.target).finalizarPorError();
                return;
            case 4:
                final ActividadConLogin actividadConLogin = (ActividadConLogin) this.target;
                PasapalabraApplication.instance.playSound(R.raw.sound_button);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, actividadConLogin.getString(R.string.app_name));
                // The text is "Descarga", the app name, "desde" and the play_store_link string,
                // with the package name appended directly after that string and no separator.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Descarga " + actividadConLogin.getString(R.string.app_name) + " desde " + actividadConLogin.getString(R.string.play_store_link) + PasapalabraApplication.instance.getPackageName());
                actividadConLogin.startActivity(Intent.createChooser(shareIntent, actividadConLogin.getString(R.string.compartir)));
                return;
            case 7:
                ((AlertDialog) this.target).cancel();
                return;
            // Covers every kind other than 1, 4 and 7, including 0.
            default:
                PasapalabraApplication.instance.logEvent("Mas monedas", "Mas tiempo", "");
                ActividadBasica actividadBasica = (ActividadBasica) this.target;
                // Request code 1 is what the activity's onActivityResult receives when the
                // more-coins screen returns.
                actividadBasica.startActivityForResult(new Intent(actividadBasica, ActividadMasMonedas.class), 1);
                return;
        }
    }

    /**
     * Arguments come target first, then kind.
     */
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
