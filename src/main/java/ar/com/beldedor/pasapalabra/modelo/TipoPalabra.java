package ar.com.beldedor.pasapalabra.modelo;

/**
 * Each type picks its own one of Estado's two backgrounds; ORO uses the gold drawable.
 */
public enum TipoPalabra {
    ORO(5){
        @Override
        public int getRecursoFondo(Estado estado) {
            return estado.resourceBackgroundLetraOro;
        }
    },
    NORMAL(3){
        @Override
        public int getRecursoFondo(Estado estado) {
            return estado.resourceBackgroundLetra;
        }

    };

    public abstract int getRecursoFondo(Estado estado);

    /** Coins that revealing the answer of a word of this type costs. */
    public final int costoRevelar;

    TipoPalabra(int costoRevelar) {
        this.costoRevelar = costoRevelar;
    }

}
