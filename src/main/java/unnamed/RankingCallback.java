package unnamed;

import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$GetLeaderboardCallback;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

import java.util.LinkedList;
import java.util.List;

/**
 * Answer to RankingEndpoint.obtenerRanking: the board's players in order, or refreshList when the
 * list could not be loaded.
 */
public interface RankingCallback extends LeaderboardAPI$GetLeaderboardCallback {
    void refreshList();

    void refresh(LinkedList players);

    @Override
    default void onLeaderboardReceived(List<PuestoRanking> leaderboard) {
        refresh(new LinkedList(leaderboard));
    }

    @Override
    default void onError() {
        refreshList();
    }
}
