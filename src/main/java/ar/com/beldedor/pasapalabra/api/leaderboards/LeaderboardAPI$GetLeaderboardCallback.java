/*
 * Callback for a top-ranking request: receives the ordered PuestoRanking list, or onError.
 */
package ar.com.beldedor.pasapalabra.api.leaderboards;

import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

import java.util.List;

public interface LeaderboardAPI$GetLeaderboardCallback {
    void onLeaderboardReceived(List<PuestoRanking> leaderboard);
    void onError();
}
