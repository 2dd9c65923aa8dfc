package ar.com.beldedor.pasapalabra.modelo;

public class PuestoRanking extends Jugador {
    private Integer puesto;
    private boolean soyYo;

    public Integer getPuesto() {
        return puesto;
    }

    public void setPuesto(Integer puesto) {
        this.puesto = puesto;
    }

    public boolean isSoyYo() {
        return soyYo;
    }

    public void setSoyYo(boolean soyYo) {
        this.soyYo = soyYo;
    }

    /**
     * The hash uses only puesto, and a null puesto hashes to 0. Changing puesto strands an entry
     * already in a hashed collection.
     */
    @Override
    public int hashCode() {
        return puesto != null ? puesto.hashCode() : 0;
    }
}
