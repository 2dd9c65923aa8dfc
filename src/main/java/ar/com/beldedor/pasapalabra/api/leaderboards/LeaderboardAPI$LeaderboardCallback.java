/*
 * Callback for the user's own ranking: a PuestoRanking, null when the user has no record, or
 * onError.
 */
package ar.com.beldedor.pasapalabra.api.leaderboards;

import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

public interface LeaderboardAPI$LeaderboardCallback {
    void onRankingReceived(PuestoRanking puesto);
    void onError();
}
