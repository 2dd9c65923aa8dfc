/*
 * Background task that saves a copy of the trivia handler's failed questions as the stored shown
 * questions. TriviaHandler.iniciarPartida later moves those questions to the end of the next game.
 */
package ar.com.beldedor.pasapalabra.util;

import android.os.AsyncTask;

import java.util.LinkedList;

import unnamed.PreferencesStore;

public class GuardarPreguntasFalladas extends AsyncTask<Void, Void, Void> {

    private final TriviaHandler handler;

    public GuardarPreguntasFalladas(TriviaHandler handler){
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The copy is taken on the background thread, from whatever list the handler holds when
        // the task runs.
        PreferencesStore.saveShownTriviaQuestions(new LinkedList(handler.preguntasFalladas));
        return null;
    }
}
