/*
 * Process-wide trivia game state. start reorders a trivia's questions so unseen ones come first in
 * random order, followed by previously shown ones, also shuffled, and then resets the counters.
 * initialLives is 3 until getInstance overwrites it from resources, so code that reads INSTANCE
 * directly gets the default unless getInstance has already run.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Trivia;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class TriviaSession {
    public static final TriviaSession INSTANCE;
    public static int initialLives;
    public Trivia trivia;
    public int questionIndex;
    public int lives;
    public int points;
    public int hints;
    public LinkedList history;

    static {
        TriviaSession triviaSession = new TriviaSession();
        triviaSession.history = new LinkedList();
        INSTANCE = triviaSession;
        initialLives = 3;
    }

    public static TriviaSession getInstance() {
        // The configured value replaces the default on every access
        initialLives = PasapalabraApplication.instance.getResources().getInteger(R.integer.vidas_trivia);
        return INSTANCE;
    }

    public final void start(Trivia trivia) {
        // Questions from the history are shuffled separately and moved to the end
        List played = PreferencesStore.getShownTriviaQuestions();
        trivia.getPreguntas().removeAll(played);
        Collections.shuffle(trivia.getPreguntas());
        Collections.shuffle(played);
        trivia.getPreguntas().addAll(played);
        this.trivia = trivia;
        this.questionIndex = 0;
        this.lives = initialLives;
        this.points = 0;
        this.hints = 5;
        this.history = new LinkedList();
    }
}
