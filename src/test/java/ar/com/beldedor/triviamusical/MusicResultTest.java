/*
 * Gives the shared Partida exactly two points, opens the music result screen against
 * StandInServers and checks that it shows "2". It then calls irARanking directly, builds
 * ActividadRankingTriviaMusical from the intent that was started and expects the ranking content
 * to be visible.
 */
package ar.com.beldedor.triviamusical;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import ar.com.beldedor.pasapalabra.StandInServers;
import ar.com.beldedor.triviamusical.actividades.ActividadRankingTriviaMusical;
import ar.com.beldedor.triviamusical.actividades.ActividadResultadoTriviaMusical;
import ar.com.beldedor.triviamusical.modelo.Partida;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicResultTest {

    @Test
    public void resultShowsTheGamesScoreAndOpensTheMusicRanking() throws Exception {
        StandInServers.start();
        // Restarting first makes the two sumarPunto calls the whole score.
        Partida.getInstance().reiniciar();
        Partida.getInstance().sumarPunto();
        Partida.getInstance().sumarPunto();
        ActividadResultadoTriviaMusical result = Robolectric.buildActivity(ActividadResultadoTriviaMusical.class).setup().get();
        assertEquals("2", result.scoreView.getText().toString());

        // Called directly rather than through a button click.
        result.irARanking();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(ActividadRankingTriviaMusical.class.getName(), next.getComponent().getClassName());
        ActividadRankingTriviaMusical ranking = Robolectric.buildActivity(ActividadRankingTriviaMusical.class, next).setup().get();
        assertEquals(View.VISIBLE, ranking.rankingContent.getVisibility());
    }
}
