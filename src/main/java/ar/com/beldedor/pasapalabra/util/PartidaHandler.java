/*
 * Holds the state of the game in progress in one shared static instance: the current game and
 * challenge, how many words were revealed, whether the current word is revealed, the start time
 * and the last answer; reset() sets these back for a new game, except ultimaRespuesta.
 */
package ar.com.beldedor.pasapalabra.util;

import android.util.Log;

import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Partida;

public class PartidaHandler {

    public static final PartidaHandler instance = new PartidaHandler();

    public boolean activa = true;

    public int revelaciones = 0;

    public boolean palabraRevelada;

    public long tiempoInicio = 0;

    public String ultimaRespuesta;

    public Desafio desafio;

    public Partida partida;

    public void reset() {

        Log.i(PartidaHandler.class.getSimpleName(), "Reset partida");

        this.partida = null;
        this.desafio = null;
        this.revelaciones = 0;
        this.palabraRevelada = false;
        this.tiempoInicio = 0;
        this.activa = true;
    }
}
