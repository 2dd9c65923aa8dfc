/*
 * One click listener per settings row, chosen by the kind given at creation. Only sign-out asks
 * for confirmation: its yes button is a DialogClickListener2 of kind 0 on the same activity, and
 * no just closes the dialog. Language, share and back act at once.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadConfiguracion;
import ar.com.beldedor.pasapalabra.modelo.Idioma;

/**
 * The settings rows: 0 flag (switches to the other language), 1 sign-out (asks first), 2 share,
 * 3 back to the menu.
 */
public final class ConfigOptionClickListener implements View.OnClickListener {
    public final ActividadConfiguracion activity;
    public final int kind;

    public ConfigOptionClickListener(ActividadConfiguracion activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Spanish switches to English, and any other stored language, including a third
                // one, switches to Spanish.
                activity.changeLanguage(PreferencesStore.loadLanguage(activity) == Idioma.ESPANOL ? Idioma.INGLES : Idioma.ESPANOL);
                return;
            case 1:
                // Nothing is signed out on this tap; sign-out waits for the yes button.
                new AlertDialog.Builder(activity)
                        .setMessage(R.string.confirmar_cerrar_sesion)
                        .setPositiveButton(R.string.si, new DialogClickListener2(activity, 0))
                        .setNegativeButton(R.string.no, null)
                        .show();
                return;
            case 2:
                activity.shareApp();
                return;
            // Kind 3 and any unknown kind close the settings screen.
            default:
                activity.finish();
                return;
        }
    }
}
