/*
 * Two-outcome callback. The success value arrives as Object, so the receiver must cast it.
 */
package unnamed;

/**
 * Answer to the search for a random opponent: the challenge created with the one found, or the
 * failure.
 */
public interface DataCallback {
    void onChallengeChosen(Object result);

    void onFailure(Exception exception);
}
