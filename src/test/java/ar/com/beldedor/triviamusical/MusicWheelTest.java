/*
 * Tests the music wheel, ActividadRuedaTriviaMusical. setUp reports a Dalvik VM, starts
 * StandInServers and builds the wheel that each test uses. A spin disables the button, and after
 * half a simulated second the panel shows and the chosen playlist is stored in preferences. The
 * info view then opens ActividadConsigna with the playlist identifier and a question, but only
 * once the playlist answer has come back, which waitForNextScreen polls for; MusicQuestionTest
 * uses that helper too. A paid respin costs 15 coins, and without enough coins the coin screen
 * opens instead.
 */
package ar.com.beldedor.triviamusical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.StandInServers;
import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.triviamusical.actividades.ActividadConsigna;
import ar.com.beldedor.triviamusical.actividades.ActividadRuedaTriviaMusical;
import ar.com.beldedor.triviamusical.actividades.Consigna;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferencesStore;

@RunWith(RobolectricTestRunner.class)
public class MusicWheelTest {
    private ActividadRuedaTriviaMusical wheel;

    /**
     * Captured at class load so tearDown restores the JVM's real value after setUp has overwritten
     * it.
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
        wheel = Robolectric.buildActivity(ActividadRuedaTriviaMusical.class).setup().get();
    }

    /** Waits for the playlist server's answer to reach the main thread. */
    static Intent waitForNextScreen(android.app.Activity activity) throws InterruptedException {
        // Each round idles the main looper first, checks for a started activity, then sleeps 50
        // ms, for up to 100 rounds (about 5 seconds). It returns null instead of failing, so a
        // caller that reads getComponent() gets a NullPointerException on a timeout.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void spinPicksPlaylistAndPlayStartsItsFirstQuestion() throws Exception {
        wheel.spinButton.performClick();
        // The spin button stays disabled while the wheel turns.
        assertFalse(wheel.spinButton.isEnabled());
        // 500 simulated milliseconds let the spin finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, wheel.panelE.getVisibility());
        // The chosen playlist's name() is stored under PREFERENCIA_ITEM_RULETA_MUSICAL; mode 0 is
        // Context.MODE_PRIVATE.
        assertEquals(wheel.playlist.name(), PasapalabraApplication.instance
                .getSharedPreferences("pasapalabra_preferences", 0).getString("PREFERENCIA_ITEM_RULETA_MUSICAL", null));

        wheel.infoView.performClick();
        Intent next = waitForNextScreen(wheel);
        assertEquals(ActividadConsigna.class.getName(), next.getComponent().getClassName());
        // The identificador extra is the text of the string resource the playlist refers to.
        assertEquals(wheel.getString(wheel.playlist.getIdentificador()), next.getStringExtra("identificador"));
        Consigna consigna = (Consigna) next.getSerializableExtra("consigna");
        assertTrue(Arrays.asList(consigna.option1, consigna.option2, consigna.option3).contains(consigna.respuestaCorrecta));
    }

    @Test
    public void paidRespinCostsFifteenCoinsElseOpensTheCoinScreen() {
        // 20 coins: after a spin, the paid skip takes 15, leaving 5, and enables the spin button
        // again.
        PreferencesStore.setCoins(20);
        wheel.spinButton.performClick();
        wheel.skipView.performClick();
        assertEquals(5, (int) PreferencesStore.getCoins());
        assertTrue(wheel.spinButton.isEnabled());

        // A second skip, with 5 coins below the 15 needed, keeps the coins and opens
        // ActividadMasMonedas.
        wheel.skipView.performClick();
        assertEquals(5, (int) PreferencesStore.getCoins());
        assertEquals(ActividadMasMonedas.class.getName(), shadowOf(wheel).getNextStartedActivity().getComponent().getClassName());
    }
}
