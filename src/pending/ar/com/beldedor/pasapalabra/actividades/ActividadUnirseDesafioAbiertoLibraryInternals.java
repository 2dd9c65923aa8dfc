// ActividadUnirseDesafioAbierto as first committed, with the inlined viewModels()/viewModelScope internals (now UnirseADesafioViewModel).
// Kept out of the build, as it stood in the first commit.
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;

import unnamed.AmbitoCorrutina;
import unnamed.BloqueCargarDesafio;
import unnamed.ContextoBase;
import unnamed.ContextoVacio;
import unnamed.Corrutinas;
import unnamed.DelegadoViewModel;
import unnamed.DespachadorCorrutinas;
import unnamed.DespachadorPrincipal;
import unnamed.Despachadores;
import unnamed.DispatchFunction;
import unnamed.EventoIniciar;
import unnamed.ExcepcionNoImplementada;
import unnamed.FabricaLambda;
import unnamed.LiveDataEstado;
import unnamed.ModeloUnirse;
import unnamed.ObservadorDesafio;
import unnamed.Reflexion;
import unnamed.TrabajoSupervisor;

/**
 * Solicitud de unirse a un desafío abierto
 */
public final class ActividadUnirseDesafioAbierto extends ActividadBasica {
    public final DelegadoViewModel modeloVista;
    public static final int valorPredeterminado = 0;

    public ActividadUnirseDesafioAbierto() {
        // The view model is created lazily by the delegate from the three lambda factories.
        final FabricaLambda modeloVistaFactory = new FabricaLambda(this, 0);
        this.modeloVista = new DelegadoViewModel(Reflexion.claseKotlin(ModeloUnirse.class), new FabricaLambda(this, 1), modeloVistaFactory, new FabricaLambda(this, 2));
    }

    @Override
    public final int getLayoutResId() {
        return 2131492915;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveDataEstado estado = ((ModeloUnirse) this.modeloVista.getValue()).estado;
        DispatchFunction despacho = new DispatchFunction(this, 3);
        // The observer is registered before loading starts, so the start event and every later
        // state are seen.
        estado.observar(this, new ObservadorDesafio(despacho, 0));
        String idDesafio = this.getIntent().getStringExtra("EXTRA_ID_DESAFIO");
        // Without a challenge id nothing is loaded.
        if (idDesafio != null) {
            ModeloUnirse modelo = (ModeloUnirse) this.modeloVista.getValue();
            modelo.estadoMutable.establecerValor(EventoIniciar.INSTANCE);
            AmbitoCorrutina ambito;
            // Obtiene o crea el ámbito de corrutinas ligado al ViewModel
            synchronized (Corrutinas.bloqueo) {
                // Uses the same key as the androidx viewModelScope, so this scope is shared with
                // it and closed together with the view model.
                ambito = (AmbitoCorrutina) modelo.obtenerRecurso("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
                if (ambito == null) {
                    ContextoBase contexto = ContextoVacio.INSTANCE;
                    try {
                        DespachadorCorrutinas porDefecto = Despachadores.porDefecto;
                        // When no main dispatcher is available, the scope falls back to the empty
                        // context.
                        contexto = DespachadorPrincipal.instancia.inmediato;
                    } catch (ExcepcionNoImplementada | IllegalStateException e) {
                    }
                    // The supervisor job keeps one failing child from cancelling the others.
                    ambito = new AmbitoCorrutina(contexto.plus(new TrabajoSupervisor()));
                    modelo.agregarRecurso("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", ambito);
                }
            }
            Corrutinas.lanzar(ambito, Despachadores.io, new BloqueCargarDesafio(idDesafio, modelo, null), 2);
        }
    }
}
