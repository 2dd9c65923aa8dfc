package ar.com.beldedor.pasapalabra.modelo;

/**
 * Each type picks its own one of Estado's two backgrounds; ORO uses the gold drawable.
 */
public enum TipoPalabra {
    ORO{
        @Override
        public int getRecursoFondo(Estado estado) {
            return estado.resourceBackgroundLetraOro;
        }
    },
    NORMAL{
        @Override
        public int getRecursoFondo(Estado estado) {
            return estado.resourceBackgroundLetra;
        }

    };

    public abstract int getRecursoFondo(Estado estado);

}
