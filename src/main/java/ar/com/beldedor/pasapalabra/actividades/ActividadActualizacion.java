/*
 * Update notice screen: after the base class's onCreate, ButterKnife binds the views, and
 * actualizar passes the update button's view to ClickHandler kind 0, so calling it acts like
 * tapping that button.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;

import ar.com.beldedor.pasapalabra.R;

import butterknife.ButterKnife;

import unnamed.ClickHandler;

/**
 * Tells the player a newer version is out; its button opens the store listing.
 */
public final class ActividadActualizacion extends ActividadBasica {
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_actualizacion;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public final void actualizar() {
        new ClickHandler(this, 0).onClick(findViewById(R.id.boton_actualizar));
    }
}
