/*
 * TriviaRepository.cargarTrivia adapts this to a ResultListener, passing the trivia to
 * handleResult and the exception to showError.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.modelo.Trivia;

/**
 * Receives the trivia read from the realtime database, or why it could not be read.
 */
public interface TriviaCallback {
    void onTrivia(Trivia trivia);

    void onError(Exception exception);
}
