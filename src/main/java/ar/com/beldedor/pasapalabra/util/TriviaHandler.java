/*
 * Singleton state for one trivia game: its question list, points, lives, position and failed
 * questions.
 */
package ar.com.beldedor.pasapalabra.util;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.PreguntaTrivia;
import ar.com.beldedor.pasapalabra.modelo.Trivia;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.PreferencesStore;

public class TriviaHandler {

    public static final TriviaHandler instance = new TriviaHandler();

    public static int vidasTrivia = 3;

    public static TriviaHandler getInstance(){
        // Each call reloads the starting lives from resources. Code that reads instance directly
        // starts games with the last loaded value, or 3 if none was loaded.
        vidasTrivia = PasapalabraApplication.instance.getResources().getInteger(R.integer.vidas_trivia);
        return instance;
    }

    public Trivia trivia;
    public int puntos;
    public int vidas;
    public int indice;
    public int cantidadPreguntas;
    public List<PreguntaTrivia> preguntasFalladas = new LinkedList<>();

    public void iniciarPartida(Trivia trivia){
        List<PreguntaTrivia> rojas = PreferencesStore.getShownTriviaQuestions();
        // Mutates the given Trivia's list. removeAll depends on PreguntaTrivia equality. For
        // example, with [A,B,C,D] and stored [B,D], the unseen [A,C] are shuffled and then the
        // shuffled [B,D] are appended, giving an order such as [C,A,D,B].
        trivia.getPreguntas().removeAll(rojas);
        Collections.shuffle(trivia.getPreguntas());
        Collections.shuffle(rojas);
        // agrego al final de la lista las preguntas rojas
        trivia.getPreguntas().addAll(rojas);
        this.trivia = trivia;
        this.puntos = 0;
        this.vidas = vidasTrivia;
        this.indice = 0;
        this.cantidadPreguntas = 5;
        // Assigns a new list rather than clearing the old one.
        preguntasFalladas = new LinkedList<>();
    }

    public void sumarVidas(int vidas) {
        // Adds without a cap, and a negative argument takes lives away.
        this.vidas += vidas;
    }
}
