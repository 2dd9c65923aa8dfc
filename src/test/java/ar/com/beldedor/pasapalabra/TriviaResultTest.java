/*
 * Checks the trivia result screen against StandInServers. The test signs in through Google with a
 * token it builds, gives the TriviaSession 7 points, opens ActividadResultadoTrivia and checks the
 * score, one coin earned, the stored best score and the rank message that arrives later. It then
 * follows the ranking button to ActividadRankingTrivia, expects the signed-in player's own place
 * first, and checks that the skip button starts a new game. until() polls for results that reach
 * the main thread from other threads.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.actividades.ActividadRankingTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;
import ar.com.beldedor.pasapalabra.modelo.Trivia;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Base64;
import java.util.function.BooleanSupplier;

import unnamed.PreferencesStore;
import unnamed.TriviaSession;

@RunWith(RobolectricTestRunner.class)
public class TriviaResultTest {

    /**
     * Tries up to 100 times: a 50 ms real sleep, then an idle of the main looper so callbacks
     * posted there by network threads run. That is about 5 seconds at most, after which the final
     * assertion fails if the condition still does not hold.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theResultShowsScoreBestCoinAndRankAndItsButtonsWork() throws Exception {
        StandInServers.start();
        // The credential is shaped as three dot-separated parts with the URL-safe Base64 claims in
        // the middle; the name claim "Ana" is what the board is later expected to show.
        String claims = Base64.getUrlEncoder().encodeToString("{\"sub\":\"trivia-ana\",\"name\":\"Ana\"}".getBytes("UTF-8"));
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h." + claims + ".s", null));
        // Points are set after start() so the session the result screen reads holds exactly 7.
        TriviaSession.getInstance().start(new Trivia());
        TriviaSession.getInstance().points = 7;
        // Coins are read before the screen opens, so the check below is for exactly one coin
        // earned by the game.
        int coins = PreferencesStore.getCoins();

        ActividadResultadoTrivia result = Robolectric.buildActivity(ActividadResultadoTrivia.class).setup().get();
        assertEquals("7", result.scoreView.getText().toString());
        assertEquals(coins + 1, (int) PreferencesStore.getCoins());
        // The best score goes to pasapalabra_preferences under this key; the default 0 makes a
        // missing key fail the check.
        assertEquals(7, result.getSharedPreferences("pasapalabra_preferences", Context.MODE_PRIVATE).getInt("PREFERENCIA_PUNTAJE_MAS_ALTO_TRIVIA", 0));
        // The rank comes from the server later; with one scored player the message should come to
        // contain "#1".
        until(() -> result.messageView.getText().toString().contains("#1"));

        result.findViewById(R.id.items).performClick();
        Intent ranking = shadowOf(result).getNextStartedActivity();
        assertEquals(ActividadRankingTrivia.class.getName(), ranking.getComponent().getClassName());
        // The board is built from the intent the result screen started, so it receives that
        // intent's extras.
        ActividadRankingTrivia board = Robolectric.buildActivity(ActividadRankingTrivia.class, ranking).setup().get();
        RecyclerView list = board.findViewById(R.id.ranking_list);
        // The list fills only once the ranking answer is back on the main thread.
        until(() -> list.getAdapter().getItemCount() > 0);
        // Signed in: the player's own place is on the board under the player's name.
        PuestoRanking propio = (PuestoRanking) board.rankingAdapter.players.get(0);
        assertTrue(propio.isSoyYo());
        assertEquals("Ana", propio.getNombre());
        assertEquals(View.GONE, board.loginPromptView.getVisibility());

        // Skip starts a new trivia game straight away.
        result.findViewById(R.id.skip).performClick();
        assertEquals(ActividadTrivia.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
