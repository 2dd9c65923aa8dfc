package ar.com.beldedor.triviamusical.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadRankingTrivia;

import unnamed.DatosJugador;
import unnamed.RankingCallback;
import unnamed.RankingEndpoint;

/**
 * Music trivia ranking: it submits the stored high score and loads the TRIVIA_MUSICAL ranking.
 */
public class ActividadRankingTriviaMusical extends ActividadRankingTrivia {

    public static final int zeroScore = 0;

    @Override
    public final void sendScore() {
        // Both callback arguments are separate RankingCallback instances bound to this activity.
        RankingEndpoint.TRIVIA_MUSICAL.enviarPuntaje(
                DatosJugador.getHighScore(),
                new RankingCallback(this),
                new RankingCallback(this)
        );
    }

    @Override
    public final void loadRanking() {
        progressBar.setVisibility(View.VISIBLE);
        RankingEndpoint.TRIVIA_MUSICAL.obtenerRanking(rankingListener);
    }
}
