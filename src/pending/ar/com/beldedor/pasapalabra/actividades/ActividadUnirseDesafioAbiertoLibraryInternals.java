// ActividadUnirseDesafioAbierto with only the first-commit parts cut from it: the inlined viewModels()/viewModelScope internals (now UnirseADesafioViewModel).
// Kept out of the build as they stood in the first commit; the rest of the class is in the build.
// --- first commit lines 5-13 of ActividadUnirseDesafioAbierto.java (the rest of that file is in the build) ---
import unnamed.AmbitoCorrutina;
import unnamed.BloqueCargarDesafio;
import unnamed.ContextoBase;
import unnamed.ContextoVacio;
import unnamed.Corrutinas;
import unnamed.DelegadoViewModel;
import unnamed.DespachadorCorrutinas;
import unnamed.DespachadorPrincipal;
import unnamed.Despachadores;
// --- first commit lines 15-22 of ActividadUnirseDesafioAbierto.java (the rest of that file is in the build) ---
import unnamed.EventoIniciar;
import unnamed.ExcepcionNoImplementada;
import unnamed.FabricaLambda;
import unnamed.LiveDataEstado;
import unnamed.ModeloUnirse;
import unnamed.ObservadorDesafio;
import unnamed.Reflexion;
import unnamed.TrabajoSupervisor;
// --- first commit lines 30-35 of ActividadUnirseDesafioAbierto.java (the rest of that file is in the build) ---

    public ActividadUnirseDesafioAbierto() {
        // The view model is created lazily by the delegate from the three lambda factories.
        final FabricaLambda modeloVistaFactory = new FabricaLambda(this, 0);
        // Each FabricaLambda captures this and differs only by its tag. The delegate receives tag
        // 1 first, then tag 0, then tag 2, so the position of each factory in the argument list,
        // not its tag number, decides which parameter it fills.
        this.modeloVista = new DelegadoViewModel(Reflexion.claseKotlin(ModeloUnirse.class), new FabricaLambda(this, 1), modeloVistaFactory, new FabricaLambda(this, 2));
    }
// --- first commit lines 53-75 of ActividadUnirseDesafioAbierto.java (the rest of that file is in the build) ---
            ModeloUnirse modelo = (ModeloUnirse) this.modeloVista.getValue();
            /**
             * The state becomes EventoIniciar before the load below is launched.
             */
            modelo.estadoMutable.establecerValor(EventoIniciar.INSTANCE);
            AmbitoCorrutina ambito;
            // Obtiene o crea el ámbito de corrutinas ligado al ViewModel
            synchronized (Corrutinas.bloqueo) {
                // Uses the same key as the androidx viewModelScope, so this scope is shared with
                // it and closed together with the view model.
                ambito = (AmbitoCorrutina) modelo.obtenerRecurso("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
                // Lookup and creation share the lock on Corrutinas.bloqueo, so two calls through
                // this block never create two scopes for the same model.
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
                    // The scope is stored under the same key it was looked up with, so later calls
                    // find this scope instead of creating another.
                    modelo.agregarRecurso("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", ambito);
                }
            }
            /**
             * The loading block runs in ambito on Despachadores.io and is given idDesafio and the
             * model, so it belongs to the model's scope rather than to this activity.
             */
            Corrutinas.lanzar(ambito, Despachadores.io, new BloqueCargarDesafio(idDesafio, modelo, null), 2);
