/*
 * TriviaRepository passes a Trivia or a new key to handleResult and failures to showError.
 */
package unnamed;

/**
 * Result of a request made for a screen: the loaded object, or the error.
 */
public interface ResultListener {
    void handleResult(Object result);

    void showError(Exception exception);
}
