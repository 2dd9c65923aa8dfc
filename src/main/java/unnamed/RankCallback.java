/*
 * Implemented by RankingPlaceCallback and ScoreResultCallback. onLoggedOut is the call used for
 * the failed request, and onResult must accept null.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

/**
 * Answer to asking a leaderboard for the player's place (RankingEndpoint.obtenerPuesto): the place
 * (null when the server has none), no signed-in user, or a failed request.
 */
public interface RankCallback {
    void onResult(PuestoRanking puesto);

    void onNoUser();

    void onLoggedOut();
}
