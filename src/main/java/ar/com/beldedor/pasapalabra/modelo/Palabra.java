/*
 * One clue in a game: its letter, hint, expected answer, where the letter sits, its type and its
 * play state. It is Serializable so a Partida holding it can be serialized.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;

public class Palabra implements Serializable {
    
    public Letra letra;
    public String pista;
    public String respuestaCorrecta;
    public PosicionLetra posicionLetra;
    public Estado estado = Estado.NO_JUGADA;
    public TipoPalabra tipoPalabra = TipoPalabra.NORMAL;

    public Palabra(Letra letter, String hint, String correctAnswer, PosicionLetra posicionLetra, TipoPalabra tipoPalabra){
        this.letra = letter;
        this.pista = hint;
        this.respuestaCorrecta = correctAnswer;
        this.posicionLetra = posicionLetra;
        this.tipoPalabra = tipoPalabra;
        this.estado = Estado.NO_JUGADA;
    }
}
