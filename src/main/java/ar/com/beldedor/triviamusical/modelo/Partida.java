/*
 * Process-wide state for one music trivia game: points, lives, a video flag and the chosen
 * playlist. Points and lives change one step at a time.
 */
package ar.com.beldedor.triviamusical.modelo;

import android.util.Log;

public class Partida {
    private static final Partida ourInstance = new Partida();
    private int puntos;
    private int vidas = 3;
    private boolean debeMostrarVideo = true;
    private String playlist;

    public static Partida getInstance() {
        return ourInstance;
    }

    public int getPuntos() {
        return puntos;
    }

    public void sumarPunto() {
        this.puntos++;
        Log.i(" partida ", "Puntaje = " + this.puntos);
    }

    public int getVidas() {
        return vidas;
    }

    public void sumarVida() {
        this.vidas++;
    }

    public void perderVida() {
        // Has no floor, so lives can go below zero.
        this.vidas--;
        Log.i(" partida", " vidas = " + vidas);
    }

    /**
     * Restores the same values as the field initializers. The singleton outlives each game, so
     * this is what clears the previous game.
     */
    public void reiniciar() {
        puntos = 0;
        vidas = 3;
        debeMostrarVideo = true;
        playlist = null;
    }

    public void setPlaylist(String playlist) {
        this.playlist = playlist;
    }
}
