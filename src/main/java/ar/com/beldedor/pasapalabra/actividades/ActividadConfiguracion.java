/*
 * Settings screen whose four options, set up in onCreate, each go to ConfigOptionClickListener
 * with its own index. They are the language flag, the session option, share and back to start, and
 * the session option is shown only while logged in. changeLanguage stores the chosen Idioma and
 * switches the app locale through LocaleManager. It then reinitialises the speech controller and
 * recreates the screen so the new strings load.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Idioma;
import ar.com.beldedor.pasapalabra.util.ControladorDeVoz;

import java.util.Locale;

import unnamed.ConfigOptionClickListener;
import unnamed.Defaults;
import unnamed.LocaleManager;
import unnamed.PreferencesStore;

public final class ActividadConfiguracion extends ActividadBasica {
    /**
     * Plays the pop sound on every call but does nothing more when the chosen language equals the
     * stored one.
     */
    public final void changeLanguage(Idioma language) {
        PasapalabraApplication.instance.playSound(R.raw.pop);
        Idioma viejoIdioma = PreferencesStore.loadLanguage(this);

        if (viejoIdioma != language) {
            Context actividad = this;
            String param = language.name();
            SharedPreferences.Editor pref = PreferencesStore.getPreferencesEditor();
            pref.putString("PREFERENCIA_IDIOMA", param);
            // commit writes synchronously, so the new language is stored before the screen is
            // recreated below.
            pref.commit();

            LocaleManager lingver = LocaleManager.instance;
            // LocaleManager must be initialised before this screen is used; otherwise this throws
            // after the preference has already been saved.
            if (lingver != null) {
                Locale locale = new Locale(language.codigo, "", "");
                // Disabling "Follow system language"
                ((SharedPreferences) lingver.store.preferences).edit().putBoolean("follow_system_locale_key", false).apply();
                Context actividad2 = actividad;
                lingver.setLocale(actividad2, locale);
            } else {
                throw new IllegalStateException("Lingver should be initialized first");
            }

            // Recreate the text-to-speech engine
            // Built on the application context so the engine outlives this activity's recreation.
            ControladorDeVoz.getInstance().init();

            recreate();
            // Result 99 is set only on this branch, so the caller receives it only when the
            // language actually changed.
            setResult(99);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TextView cerrarSesion = findViewById(R.id.option_cerrar_sesion);
        // Visibility follows the login state at creation time and is not updated later here.
        cerrarSesion.setVisibility(Defaults.isLoggedIn() ? View.VISIBLE : View.GONE);

        ImageView botonBandera = findViewById(R.id.idioma);
        TextView opcionSesion = findViewById(R.id.option_cerrar_sesion);
        TextView volverInicio = findViewById(R.id.option_volver_inicio);
        ImageView compartir = findViewById(R.id.compartir);

        Idioma idioma = PreferencesStore.loadLanguage(this);
        // The flag shows the stored language, read from preferences rather than from the current
        // locale.
        botonBandera.setImageResource(idioma.recursoBandera);

        botonBandera.setOnClickListener(new ConfigOptionClickListener(this, 0));
        opcionSesion.setOnClickListener(new ConfigOptionClickListener(this, 1));
        compartir.setOnClickListener(new ConfigOptionClickListener(this, 2));
        volverInicio.setOnClickListener(new ConfigOptionClickListener(this, 3));
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_configuracion;
    }
}
