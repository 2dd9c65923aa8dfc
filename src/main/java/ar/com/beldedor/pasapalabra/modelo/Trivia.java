/*
 * Serializable holder of a question list that starts as an empty LinkedList, so getPreguntas
 * returns a non-null list until setPreguntas replaces it.
 */
package ar.com.beldedor.pasapalabra.modelo;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class Trivia implements Serializable {
    private List<PreguntaTrivia> preguntas = new LinkedList<>();

    public Trivia() {
    }

    public List<PreguntaTrivia> getPreguntas() {
        return this.preguntas;
    }

    public void setPreguntas(List<PreguntaTrivia> preguntas) {
        this.preguntas = preguntas;
    }
}
