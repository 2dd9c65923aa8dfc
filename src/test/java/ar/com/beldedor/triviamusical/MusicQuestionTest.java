/*
 * Tests the music quiz question screen, ActividadConsigna, over a playlist that setUp downloads
 * from StandInServers. setUp reports a Dalvik VM, asks DescargaDePlaylist for "latinos", polls the
 * main looper until the callback hands over the playlist, gives its tracks to the
 * GeneradorDeConsignas singleton and restarts the shared Partida. open() builds the screen with a
 * freshly drawn question, and option() finds an answer button by comparing its text to the correct
 * answer. The tests cover question content, scoring, the 60-second round, the two-coin clip,
 * losing three lives, buying a life, and a playlist that cannot be downloaded.
 */
package ar.com.beldedor.triviamusical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.StandInServers;
import ar.com.beldedor.triviamusical.actividades.ActividadConsigna;
import ar.com.beldedor.triviamusical.actividades.ActividadResultadoTriviaMusical;
import ar.com.beldedor.triviamusical.actividades.Consigna;
import ar.com.beldedor.triviamusical.api.CallbackDescargaPlaylist;
import ar.com.beldedor.triviamusical.api.DescargaDePlaylist;
import ar.com.beldedor.triviamusical.modelo.GeneradorDeConsignas;
import ar.com.beldedor.triviamusical.modelo.Partida;
import ar.com.beldedor.triviamusical.modelo.Playlist;
import ar.com.beldedor.triviamusical.modelo.TipoDeConsigna;
import ar.com.beldedor.triviamusical.modelo.Track;

import info.hoang8f.widget.FButton;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class MusicQuestionTest {
    private Playlist playlist;

    /**
     * Captured once when the class loads, before any setUp changes it, so tearDown can put the
     * JVM's real value back; otherwise later tests in the same JVM would go on seeing "Dalvik".
     */
    private static final String VM = System.getProperty("java.vm.name");

    @After
    public void tearDown() {
        System.setProperty("java.vm.name", VM);
    }

    @Before
    public void setUp() throws Exception {
        // As on a phone, Retrofit hands its answers to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        StandInServers.start();
        // A one-element array lets the anonymous callback hand back its result, since a captured
        // local must be effectively final.
        Playlist[] result = new Playlist[1];
        DescargaDePlaylist.INSTANCE.descargar("latinos", new CallbackDescargaPlaylist() {
            public void onSuccess(Playlist response) { result[0] = response; }
            // The callback runs during idle() below, so a failed download throws there and fails
            // setUp.
            public void onError(Throwable throwable) { throw new AssertionError(throwable); }
        });
        // Up to 100 rounds of 50 ms real sleep plus a main-looper idle, about 5 seconds. If
        // nothing arrives, playlist stays null and the getTracks call below throws a
        // NullPointerException.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        playlist = result[0];
        // Every question drawn in these tests comes from these tracks in the shared generator.
        GeneradorDeConsignas.getInstance().setTracks(playlist.getTracks().getItems());
        // Restarts the shared game so each test's points and lives start from its own answers.
        Partida.getInstance().reiniciar();
    }

    private ActividadConsigna open() {
        return open("latinos");
    }

    /**
     * Each call draws a new question and passes it with the playlist identifier; "latinos" matches
     * the playlist downloaded in setUp.
     */
    private ActividadConsigna open(String identificador) {
        Intent intent = new Intent().putExtra("consigna", GeneradorDeConsignas.getInstance().generarConsigna())
                .putExtra("identificador", identificador);
        return Robolectric.buildActivity(ActividadConsigna.class, intent).setup().get();
    }

    /**
     * Text is compared to respuestaCorrecta ignoring case. With right false, the first button
     * whose text differs is returned; an AssertionError is thrown if no button fits.
     */
    private static FButton option(ActividadConsigna screen, boolean right) {
        for (FButton b : new FButton[]{screen.optionButton1, screen.optionButton2, screen.optionButton3}) {
            if (b.getText().toString().equalsIgnoreCase(screen.consigna.respuestaCorrecta) == right) return b;
        }
        throw new AssertionError();
    }

    @Test
    public void questionsOfADownloadedPlaylistHaveTheTracksAnswer() {
        // Eight draws. The answer must be among the three options, and it must be the artist for
        // ADIVINAR_ARTISTA_POR_CANCION and the title otherwise.
        for (int i = 0; i < 8; i++) {
            Consigna c = GeneradorDeConsignas.getInstance().generarConsigna();
            assertTrue(Arrays.asList(c.option1, c.option2, c.option3).contains(c.respuestaCorrecta));
            assertEquals(c.tipo == TipoDeConsigna.ADIVINAR_ARTISTA_POR_CANCION ? c.artistaPrincipal : c.titulo, c.respuestaCorrecta);
            boolean found = false;
            for (Track t : playlist.getTracks().getItems()) {
                // |= keeps found true once any track matches both the title and its first artist.
                found |= t.getTrack().getName().equals(c.titulo) && t.getTrack().getArtists().get(0).getName().equals(c.artistaPrincipal);
            }
            assertTrue(found);
        }
    }

    @Test
    public void aLongGameGoesOnAfterEveryQuestionOfThePlaylistWasAsked() {
        // A few tracks give a few questions; once all were asked, the next one is drawn again.
        for (int i = 0; i < 200; i++) {
            // Only non-null is checked, so a repeated question passes.
            assertNotNull(GeneradorDeConsignas.getInstance().generarConsigna());
        }
    }

    @Test
    public void rightAnswerScoresAndWrongAnswerDoesNot() {
        ActividadConsigna screen = open();
        option(screen, true).performClick();
        assertEquals(1, Partida.getInstance().getPuntos());
        assertEquals("1", screen.scoreText.getText().toString());
        // 1.5 simulated seconds bring up the next question, which clears isAnswered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(screen.isAnswered);

        option(screen, false).performClick();
        // The wrong answer on the new question leaves the score at 1.
        assertEquals(1, Partida.getInstance().getPuntos());
    }

    @Test
    public void theRoundEndsWhenTheSixtySecondsRunOut() {
        ActividadConsigna screen = open();
        // After 59 of the 60 seconds the counter reads 1'' (60 − 59) and no screen has been
        // started; the next second ends the round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("1''", screen.counterText.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActividadResultadoTriviaMusical.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theClipCostsTwoCoinsAndOnlyPlaysWhenTheyAreThere() {
        ActividadConsigna screen = open();
        // 1 coin is below the 2-coin price, so the click changes nothing: coins stay at 1 and the
        // equalizer stays hidden.
        PreferencesStore.setCoins(1);
        screen.continueButton.performClick();
        assertEquals(1, (int) PreferencesStore.getCoins());
        assertEquals(View.GONE, screen.equalizerView.getVisibility());
        // From 5 coins the clip takes 2, leaving 3.
        PreferencesStore.setCoins(5);
        // Robolectric's player needs to be told the clip's length; it is ready when the test says so.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen.consigna.audioUrl), new ShadowMediaPlayer.MediaInfo(1000, -1));
        screen.continueButton.performClick();
        assertEquals(3, (int) PreferencesStore.getCoins());
        assertEquals(View.VISIBLE, screen.equalizerView.getVisibility());
        assertTrue(screen.equalizerView.playingSet.isRunning());
        // The clip is prepared asynchronously and starts once it is ready.
        shadowOf(screen.mediaPlayer).invokePreparedListener();
        assertTrue(screen.mediaPlayer.isPlaying());
        // Answering while the clip plays pauses the equalizer animation.
        option(screen, true).performClick();
        assertTrue(screen.equalizerView.playingSet.isPaused());
    }

    /** Answers wrong until the three lives are gone; each answer before that brings the next question. */
    private static AlertDialog loseEveryLife(ActividadConsigna screen) {
        for (int i = 0; i < 3; i++) {
            // No dialog may be up before any of the three wrong answers.
            assertNull(screen.dialog);
            option(screen, false).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            // After each wait, the first two answers (i = 0, 1) bring a new question, so
            // isAnswered is false; after the third the screen stays answered because the
            // out-of-lives dialog shows instead.
            assertEquals(i < 2, !screen.isAnswered);
        }
        assertTrue(screen.dialog.isShowing());
        // The dialog's buy view carries the trivia_canjear_vidas text.
        assertEquals(screen.getString(R.string.trivia_canjear_vidas), ((TextView) screen.dialog.findViewById(R.id.vistaSumarVida)).getText().toString());
        return screen.dialog;
    }

    @Test
    public void withNoLivesLeftALifeBoughtWithCoinsLetsTheGameGoOn() {
        // Coins are set before the screen opens; the 15-coin life below leaves 5 (20 − 15).
        PreferencesStore.setCoins(20);
        ActividadConsigna screen = open();
        AlertDialog dialog = loseEveryLife(screen);
        dialog.findViewById(R.id.vistaSumarVida).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(5, (int) PreferencesStore.getCoins());
        assertFalse(screen.isAnswered);
        // The game goes on with its one life, past the old clock.
        option(screen, true).performClick();
        // Three wrong answers already used 4.5 simulated seconds, so 58 more reach 62.5, past the
        // round's original 60 seconds, yet neither the result screen nor the dialog appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(screen.isAnswered);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withNoLivesLeftEndingShowsTheResult() {
        ActividadConsigna screen = open();
        // One right answer first, so the result screen has a score of 1 to show.
        option(screen, true).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        loseEveryLife(screen).findViewById(R.id.salir_sin_vidas).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActividadResultadoTriviaMusical.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        ActividadResultadoTriviaMusical result = Robolectric.buildActivity(ActividadResultadoTriviaMusical.class, next).setup().get();
        assertEquals("1", result.scoreView.getText().toString());
    }

    @Test
    public void aPlaylistThatCannotBeDownloadedEndsTheGame() throws Exception {
        // "no-existe" is passed as the playlist identifier, and the generator's tracks are then
        // emptied, so the next question cannot come from what is already loaded; the game is
        // expected to end on the result screen.
        ActividadConsigna screen = open("no-existe");
        GeneradorDeConsignas.getInstance().setTracks(new ArrayList<>());
        option(screen, true).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // The download answer reaches the main thread from another thread, so the started screen
        // is polled for.
        Intent next = MusicWheelTest.waitForNextScreen(screen);
        assertEquals(ActividadResultadoTriviaMusical.class.getName(), next.getComponent().getClassName());
    }
}
