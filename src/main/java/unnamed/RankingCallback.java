/*
 * Adapts the leaderboard API's callback for a screen. The defaults turn a received list into a
 * LinkedList copy passed to refresh, and turn an error into refreshList, so implementers supply
 * only the three screen actions.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$GetLeaderboardCallback;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

import java.util.LinkedList;
import java.util.List;

/**
 * Answer to RankingEndpoint.obtenerRanking: the board's players in order, refreshList when the
 * list or the player's place could not be loaded, showLoginPrompt when nobody is signed in.
 */
public interface RankingCallback extends LeaderboardAPI$GetLeaderboardCallback {
    void refreshList();

    void refresh(LinkedList players);

    void showLoginPrompt();

    @Override
    default void onLeaderboardReceived(List<PuestoRanking> leaderboard) {
        // The LinkedList is a new copy, so later changes to it leave the API's list as it was.
        refresh(new LinkedList(leaderboard));
    }

    @Override
    default void onError() {
        refreshList();
    }
}
