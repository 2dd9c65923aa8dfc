package ar.com.beldedor.pasapalabra.modelo;

import unnamed.PreferencesStore;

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
     * Saves the server's entry of the player on this device: its score becomes the stored high
     * score when it is higher.
     */
    public void update() {
        PreferencesStore.updateHighScore(getPuntaje());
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
