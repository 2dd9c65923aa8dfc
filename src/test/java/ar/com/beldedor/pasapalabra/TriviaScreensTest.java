/*
 * Checks two trivia screens in Robolectric. On the nickname screen a padded short name is refused
 * with a visible status and the screen stays open, while a longer name is saved to
 * pasapalabra_preferences together with a user ID and the screen finishes. On the booster wheel, a
 * spin and two seconds of looper time show the result, and the secondary button starts
 * ActividadTrivia with the selected booster as an extra.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadNombreUsuarioTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadRuedaBooster;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;
import ar.com.beldedor.pasapalabra.modelo.Juego;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TriviaScreensTest {

    @Test
    public void aShortNicknameIsRefusedAndAValidOneSentAndKept() {
        ActividadNombreUsuarioTrivia screen = Robolectric.buildActivity(ActividadNombreUsuarioTrivia.class).setup().get();
        // " Ana " is three letters with spaces around them; the screen must show its status text
        // and not finish.
        screen.nameInput.setText(" Ana ");
        screen.confirmButton.performClick();
        assertEquals(View.VISIBLE, screen.statusText.getVisibility());
        assertTrue(!screen.isFinishing());

        screen.nameInput.setText("Anabela");
        screen.confirmButton.performClick();
        // Runs the work the confirm queued on the main looper before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = screen.getSharedPreferences("pasapalabra_preferences", Context.MODE_PRIVATE);
        assertEquals("Anabela", prefs.getString("PREFERENCIA_TRIVIA_NOMBRE_USUARIO", null));
        // Any non-null ID passes; its value is not checked.
        assertTrue(prefs.getString("PREFERENCIA_TRIVIA_ID_USUARIO", null) != null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theBoosterWheelReachesTheGame() {
        // EXTRA_JUEGO set to Juego.TRIVIA is why the wheel is expected to go on to
        // ActividadTrivia.
        Intent intent = new Intent().putExtra("EXTRA_JUEGO", Juego.TRIVIA);
        ActividadRuedaBooster wheel = Robolectric.buildActivity(ActividadRuedaBooster.class, intent).setup().get();
        wheel.spinButton.performClick();
        // Two seconds of simulated time let the spin finish and the result view appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, wheel.resultView.getVisibility());
        wheel.secondaryButton.performClick();
        Intent next = shadowOf(wheel).getNextStartedActivity();
        assertEquals(ActividadTrivia.class.getName(), next.getComponent().getClassName());
        // The booster in EXTRA_BOOSTER must equal the one the wheel chose.
        assertEquals(wheel.selectedBooster, next.getSerializableExtra("EXTRA_BOOSTER"));
    }
}
