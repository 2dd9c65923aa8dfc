/*
 * Joins an open challenge whose id arrives in EXTRA_ID_DESAFIO. onCreate gets the view model,
 * observes its state through DispatchFunction, and only then asks it to join.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.viewmodels.UnirseADesafioViewModel;

import unnamed.DispatchFunction;

/**
 * Solicitud de unirse a un desafío abierto
 */
public final class ActividadUnirseDesafioAbierto extends ActividadBasica {
    public UnirseADesafioViewModel modeloVista;
    public static final int valorPredeterminado = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.actividad_unirse_desafio_abierto;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.modeloVista = new ViewModelProvider(this).get(UnirseADesafioViewModel.class);
        DispatchFunction despacho = new DispatchFunction(this, 3);
        // The observer is bound to this activity's lifecycle and registered before unirse, so the
        // states produced by the join reach the dispatcher.
        this.modeloVista.getEstado().observe(this, despacho::invoke);
        String idDesafio = this.getIntent().getStringExtra("EXTRA_ID_DESAFIO");
        // Without an id no join is requested and the screen only observes the state.
        if (idDesafio != null) {
            this.modeloVista.unirse(idDesafio);
        }
    }
}
