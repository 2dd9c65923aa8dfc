/*
 * A single instance is created eagerly when the class loads, and its three static fields point to
 * it. The three repository fields all name one TriviaRepository, so state changed through any of
 * them is shared.
 */
package unnamed;

/**
 * Process-wide holder of the game's loaders and helpers.
 */
public final class AppServices {
    public static final AppServices instance = new AppServices();
    public static final AppServices INSTANCE = instance;
    public static final AppServices instancia = instance;

    public final ChallengeHelper challengeHelper = new ChallengeHelper();
    public final TriviaRepository firebase = new TriviaRepository();
    public final TriviaRepository repositorio = firebase;
    public final TriviaRepository usernameService = firebase;
}
