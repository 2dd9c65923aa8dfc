/*
 * Drives the trivia game through Robolectric activities. play() walks from the presentation screen
 * to ActividadTrivia, option() picks an answer button by whether its OpcionTrivia is correct, and
 * wait() moves the paused main looper's clock so delayed steps such as the next question, the
 * timer and dialogs run. The tests read and set the TriviaSession singleton's points and lives and
 * the coin count in PreferencesStore, which are shared by the activities under test. They check
 * scoring, lost lives, the out-of-lives dialog, buying a life and the reward for finishing.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadPresentacionTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;
import ar.com.beldedor.pasapalabra.modelo.OpcionTrivia;

import info.hoang8f.widget.FButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.PreferencesStore;
import unnamed.TriviaSession;

@RunWith(RobolectricTestRunner.class)
public class TriviaGameTest {

    /**
     * Advances simulated time on the main looper and runs every task that falls due within it;
     * wait(0) runs only what is already due.
     */
    static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The presentation loads the trivia of the database stand-in; play opens the game. */
    static ActividadTrivia play() {
        ActividadPresentacionTrivia presentacion = Robolectric.buildActivity(ActividadPresentacionTrivia.class).setup().get();
        assertNotNull(presentacion.trivia);
        presentacion.findViewById(R.id.jugarTrivia).performClick();
        // The intent the presentation started is reused to build the game, so whatever extras it
        // carries reach ActividadTrivia.
        Intent next = shadowOf(presentacion).getNextStartedActivity();
        assertEquals(ActividadTrivia.class.getName(), next.getComponent().getClassName());
        ActividadTrivia trivia = Robolectric.buildActivity(ActividadTrivia.class, next).setup().get();
        // Runs what setup posted to the main looper before the test reads the option buttons.
        wait(0);
        return trivia;
    }

    /**
     * Each button's tag holds its OpcionTrivia. The first of the three whose isCorrecta matches is
     * returned, and an AssertionError is thrown if none matches, for example when no wrong option
     * is on screen.
     */
    static FButton option(ActividadTrivia trivia, boolean correcta) {
        for (FButton b : new FButton[]{trivia.botonOpcion1, trivia.botonOpcion2, trivia.botonOpcion3}) {
            if (((OpcionTrivia) b.getTag()).isCorrecta() == correcta) {
                return b;
            }
        }
        throw new AssertionError();
    }

    @Test
    public void oneRightOneWrongAnswerScoreOneAndCostALife() {
        ActividadTrivia trivia = play();
        TriviaSession session = TriviaSession.getInstance();
        // Lives are read first, so the later checks are relative to whatever count the game starts
        // with.
        int lives = session.lives;
        option(trivia, true).performClick();
        // The counter already shows 1 right after the click, before any delay.
        assertEquals("1", trivia.textoContador.getText().toString());
        // Three simulated seconds let the next question come up before the wrong answer is given.
        wait(3);
        option(trivia, false).performClick();
        assertEquals(1, session.points);
        assertEquals(lives - 1, session.lives);
        // The lives label is "x" followed by the count; starting with 3 lives, one wrong answer
        // shows "x2".
        assertEquals("x" + (lives - 1), trivia.textoBoosters.getText().toString());
    }

    @Test
    public void timingOutCostsALife() {
        ActividadTrivia trivia = play();
        int lives = TriviaSession.getInstance().lives;
        // One second past the limit with no answer must cost a life and give no points.
        wait(trivia.tiempoLimite + 1);
        assertEquals(lives - 1, TriviaSession.getInstance().lives);
        assertEquals(0, TriviaSession.getInstance().points);
    }

    @Test
    public void withoutLivesTheDialogEndsTheGameInTheResult() {
        ActividadTrivia trivia = play();
        // With a single life, the one wrong answer leaves 0, and after the 3-second wait the
        // out-of-lives dialog is up.
        TriviaSession.getInstance().lives = 1;
        option(trivia, false).performClick();
        wait(3);
        assertEquals(View.VISIBLE, trivia.dialogo.findViewById(R.id.vistaSumarVida).getVisibility());
        // The click goes to the dialog Robolectric last recorded; trivia.dialogo above is only
        // read for visibility.
        ShadowDialog.getLatestDialog().findViewById(R.id.salir_sin_vidas).performClick();
        // The result screen opens only after another delay, so time is advanced before the started
        // intent is read.
        wait(3);
        Intent next = shadowOf(trivia).getNextStartedActivity();
        assertEquals(ActividadResultadoTrivia.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void livesAreBoughtOnlyWithEnoughCoins() {
        ActividadTrivia trivia = play();
        TriviaSession.getInstance().lives = 1;
        option(trivia, false).performClick();
        wait(3);
        View comprar = trivia.dialogo.findViewById(R.id.vistaSumarVida);
        // 10 coins are not enough: the click leaves lives at 0 and coins at 10.
        PreferencesStore.setCoins(10);
        comprar.performClick();
        assertEquals(0, TriviaSession.getInstance().lives);
        assertEquals(10, (int) PreferencesStore.getCoins());
        // With 20 coins the same view buys one life for 15, leaving 5 (20 − 15).
        PreferencesStore.setCoins(20);
        comprar.performClick();
        assertEquals(1, TriviaSession.getInstance().lives);
        assertEquals(5, (int) PreferencesStore.getCoins());
    }

    @Test
    public void allQuestionsRightCompleteTheLevelForOneHundredCoins() {
        ActividadTrivia trivia = play();
        // The count comes from the session's trivia, so each question is answered right exactly
        // once.
        int preguntas = TriviaSession.getInstance().trivia.getPreguntas().size();
        for (int i = 0; i < preguntas; i++) {
            option(trivia, true).performClick();
            wait(3);
        }
        // After the last right answer the reward container is visible in the latest dialog.
        View dialogo = ShadowDialog.getLatestDialog().findViewById(R.id.recompensa_container);
        assertEquals(View.VISIBLE, dialogo.getVisibility());
        // Coins are read before the click so the +100 check works whatever the balance was.
        int coins = PreferencesStore.getCoins();
        ShadowDialog.getLatestDialog().findViewById(R.id.botonSumarVida).performClick();
        assertEquals(coins + 100, (int) PreferencesStore.getCoins());
        wait(3);
        // The result screen is expected only after the 3-second wait that follows the reward.
        assertEquals(ActividadResultadoTrivia.class.getName(), shadowOf(trivia).getNextStartedActivity().getComponent().getClassName());
    }
}
