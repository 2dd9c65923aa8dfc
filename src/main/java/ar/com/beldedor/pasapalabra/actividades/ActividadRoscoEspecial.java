/*
 * Shows the special rosco notice and records, in preferences, that it has been shown; the two
 * click listeners handle the accept button and the content area.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.SharedPreferences;
import android.os.Bundle;

import ar.com.beldedor.pasapalabra.R;

import unnamed.PreferencesStore;
import unnamed.RoscoClickListener;

public class ActividadRoscoEspecial extends ActividadBasica {

    @Override
    public final int getLayoutResId() {
        return R.layout.actividad_rosco_especial;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.aceptar).setOnClickListener(new RoscoClickListener(this, 0));
        findViewById(R.id.content_layout).setOnClickListener(new RoscoClickListener(this, 1));
        // The flag is set as soon as the screen is created, before any click, and commit writes it
        // synchronously.
        SharedPreferences.Editor mostrado = PreferencesStore.getPreferencesEditor();
        mostrado.putBoolean("PREFERENCIA_ROSCO_ESPECIAL_RUSIA_MOSTRADO", true);
        mostrado.commit();
    }
}
