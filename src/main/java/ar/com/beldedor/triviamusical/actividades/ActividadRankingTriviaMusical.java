/*
 * Connects the shared trivia ranking screen to the TRIVIA_MUSICAL ranking endpoint. sendScore
 * submits the stored high score. loadRanking shows the progress bar, then asks the endpoint for
 * the ranking, delivered to rankingListener.
 */
package ar.com.beldedor.triviamusical.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadRankingTrivia;

import unnamed.PreferencesStore;
import unnamed.RankingEndpoint;
import unnamed.RankingResultCallback;

public class ActividadRankingTriviaMusical extends ActividadRankingTrivia {

    public static final int zeroScore = 0;

    @Override
    public final void sendScore() {
        // Both callback arguments are separate RankingResultCallback instances bound to this activity.
        RankingEndpoint.TRIVIA_MUSICAL.enviarPuntaje(
                PreferencesStore.getHighScore(),
                new RankingResultCallback(this),
                new RankingResultCallback(this)
        );
    }

    @Override
    public final void loadRanking() {
        progressBar.setVisibility(View.VISIBLE);
        RankingEndpoint.TRIVIA_MUSICAL.obtenerRanking(rankingListener);
    }
}
