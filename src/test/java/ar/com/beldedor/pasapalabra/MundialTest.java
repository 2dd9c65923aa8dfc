/*
 * Robolectric tests play the Rosco Mundial game through its answer, pass, clock and coin flows,
 * and check the special-rosco notice. empezar builds the game and closes its opening notices, and
 * responder types an answer and taps next; both idle the main looper so the view model's updates
 * reach the views before assertions. Coins live in PreferencesStore, which tests set directly to
 * decide which dialog options are affordable. Time moves through ShadowLooper's virtual clock, so
 * idling 151 seconds passes the game clock's end with no real waiting.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartidaRoscoMundial;
import ar.com.beldedor.pasapalabra.actividades.ActividadRoscoEspecial;
import ar.com.beldedor.pasapalabra.modelo.Estado;
import ar.com.beldedor.pasapalabra.modelo.Palabra;
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.PreferencesStore;

/** The Rosco Mundial game and the one-time special-rosco notice. */
@RunWith(RobolectricTestRunner.class)
public class MundialTest {

    /** Starts the game by its own intent; a new player first closes the voice and gift notices. */
    static ActividadPartidaRoscoMundial empezar() {
        // An explicit intent with no extras, so the game starts from its defaults.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActividadPartidaRoscoMundial.class);
        ActividadPartidaRoscoMundial rosco = Robolectric.buildActivity(ActividadPartidaRoscoMundial.class, intent).setup().get();
        // The two hint buttons close the opening notices in turn; a second of looper time then
        // runs what those clicks posted.
        rosco.findViewById(R.id.button_hint1).performClick();
        rosco.findViewById(R.id.button_hint2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return rosco;
    }

    static void responder(ActividadPartidaRoscoMundial rosco, String respuesta) {
        ((EditText) rosco.findViewById(R.id.editAnswer)).setText(respuesta);
        // Next submits the typed text; idling runs what it posts, so the word's state and the
        // current word are updated on return.
        rosco.findViewById(R.id.buttonNext).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void unRoscoConUnaCorrectaUnaIncorrectaYUnaPasadaTerminaConEsasCuentas() {
        ActividadPartidaRoscoMundial rosco = empezar();
        // A new player starts with 2 coins.
        assertEquals(2, PreferencesStore.getCoins().intValue());

        // One right answer, one wrong one and one pass give the 1/1/1 summary checked below.
        responder(rosco, rosco.partidaViewModel.getPalabraActual().respuestaCorrecta);
        responder(rosco, "qqqqqqqq");
        rosco.findViewById(R.id.buttonPass).performClick();

        // The clock runs out: the player ends the game instead of buying time.
        ShadowLooper.idleMainLooper(151, TimeUnit.SECONDS);
        // Ending from the time-up dialog; two seconds of looper time let the summary dialog open.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.botonTerminar).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        AlertDialog fin = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Right: 1\nWrong: 1\nPassed: 1", shadowOf(fin).getMessage().toString());
        // Accepting the summary finishes the activity.
        fin.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(rosco.isFinishing());
    }

    @Test
    public void unaRespuestaParecidaCuentaComoCorrectaPagandoUnaMonedaSiAlcanza() {
        ActividadPartidaRoscoMundial rosco = empezar();
        // Zero coins, so the paid acceptance of a near answer can't go through.
        PreferencesStore.setCoins(0);
        Palabra primera = rosco.partidaViewModel.getPalabraActual();
        // One extra letter makes the answer near but not exact, which opens the similar-answer
        // dialog.
        responder(rosco, primera.respuestaCorrecta + "x");
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        // With no coins the button does nothing: the dialog stays open and the word stays SIMILAR.
        dialogo.findViewById(R.id.message_options_public).performClick();
        assertTrue(dialogo.isShowing());
        assertEquals(Estado.SIMILAR, primera.estado);

        PreferencesStore.setCoins(3);
        // With 3 coins the same button pays one (3 → 2), marks the word CORRECTA and moves to
        // another word.
        dialogo.findViewById(R.id.message_options_public).performClick();
        assertEquals(Estado.CORRECTA, primera.estado);
        assertEquals(2, PreferencesStore.getCoins().intValue());
        assertTrue(rosco.partidaViewModel.getPalabraActual() != primera);
    }

    @Test
    public void alAcabarseElTiempoSoloSeCompranSegundosQueLasMonedasCubren() {
        ActividadPartidaRoscoMundial rosco = empezar();
        PreferencesStore.setCoins(15);
        ShadowLooper.idleMainLooper(151, TimeUnit.SECONDS);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        // 15 coins cover the cheapest option, so the more-coins button is hidden.
        assertEquals(View.GONE, dialogo.findViewById(R.id.revisar_con_videos_public).getVisibility());
        // The forty-second option costs more than 15 coins: no charge, and the dialog stays open.
        dialogo.findViewById(R.id.masCuarentaSegundos).performClick();
        assertTrue(dialogo.isShowing());
        assertEquals(15, PreferencesStore.getCoins().intValue());

        // Confirming buys the option the coins cover, taking 10: 15 → 5.
        dialogo.findViewById(R.id.message_options_public).performClick();
        assertEquals(5, PreferencesStore.getCoins().intValue());
        // Five seconds on, the title reads 16, so the clock runs again on the bought time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("16", ((android.widget.TextView) rosco.findViewById(R.id.textViewTitle)).getText().toString());
    }

    @Test
    public void sinMonedasElDialogoDelTiempoLlevaAMasMonedasYVuelveConTiempoParaComprar() {
        ActividadPartidaRoscoMundial rosco = empezar();
        ShadowLooper.idleMainLooper(151, TimeUnit.SECONDS);
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        // The 2 gift coins don't cover 10: the more-coins button shows.
        View masMonedas = dialogo.findViewById(R.id.revisar_con_videos_public);
        assertEquals(View.VISIBLE, masMonedas.getVisibility());
        // The button opens the more-coins screen for a result.
        masMonedas.performClick();

        ShadowActivity.IntentForResult pedido = shadowOf(rosco).getNextStartedActivityForResult();
        assertEquals(ActividadMasMonedas.class.getName(), pedido.intent.getComponent().getClassName());
        ActividadMasMonedas pantalla = Robolectric.buildActivity(ActividadMasMonedas.class, pedido.intent).setup().get();
        // An ad is watched and the screen finished; its result code is handed back to the game as
        // an activity result.
        pantalla.findViewById(R.id.watch_ad).performClick();
        pantalla.finish();
        shadowOf(rosco).receiveResult(pedido.intent, shadowOf(pantalla).getResultCode(), null);

        assertTrue(dialogo.isShowing());
        // Back in the game the dialog is still open and the more-coins button is hidden, so the
        // coins now cover an option.
        assertEquals(View.GONE, masMonedas.getVisibility());
        dialogo.findViewById(R.id.message_options_public).performClick();
        // Buying leaves 2 coins, the same as before the ad, and closes the dialog.
        assertEquals(2, PreferencesStore.getCoins().intValue());
        assertTrue(!dialogo.isShowing());
    }

    /** Answers the first and third words, passes the rest for two laps: the panel shows. */
    static Fragment hastaElPanelDeOtraVuelta(ActividadPartidaRoscoMundial rosco) {
        // First lap: words 0 and 2 answered, all others passed.
        List<Palabra> palabras = rosco.partidaViewModel.getPalabras();
        for (int i = 0; i < palabras.size(); i++) {
            if (i == 0 || i == 2) responder(rosco, palabras.get(i).respuestaCorrecta);
            else rosco.findViewById(R.id.buttonPass).performClick();
        }
        // Second lap passes the size − 2 words still pending; with 25 words that is 23 passes,
        // after which the panel for another lap must be attached.
        for (int i = 2; i < palabras.size(); i++) rosco.findViewById(R.id.buttonPass).performClick();
        ShadowLooper.idleMainLooper();
        // Looked up by its tag; isAdded shows it is attached, not merely created.
        Fragment panel = rosco.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENTO_OTRA_VUELTA");
        assertTrue(panel.isAdded());
        return panel;
    }

    @Test
    public void otraVueltaRepiteLasPasadasEnOrdenYElPanelSeCierraConCadaOpcion() {
        ActividadPartidaRoscoMundial rosco = empezar();
        List<Palabra> palabras = rosco.partidaViewModel.getPalabras();
        Fragment panel = hastaElPanelDeOtraVuelta(rosco);
        // Another lap closes the panel and resumes at the first pending word, index 1; one pass
        // then skips the answered index 2 and lands on 3.
        panel.requireView().findViewById(R.id.otraVuelta).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!panel.isAdded());
        assertEquals(palabras.get(1), rosco.partidaViewModel.getPalabraActual());
        rosco.findViewById(R.id.buttonPass).performClick();
        assertEquals(palabras.get(3), rosco.partidaViewModel.getPalabraActual());

        // A fresh game reaches the same panel to test its finish option.
        rosco = empezar();
        panel = hastaElPanelDeOtraVuelta(rosco);
        panel.requireView().findViewById(R.id.finalizar).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(!panel.isAdded());
        // Finishing sets the view model's state to the Finalizada singleton once two seconds of
        // looper time have run.
        assertEquals(PartidaViewModel.EstadoPartida.Finalizada.INSTANCE, rosco.partidaViewModel.getEstadoPartida().getValue());
    }

    @Test
    public void elAvisoDelRoscoEspecialQuedaVistoYAbreSuEnlace() {
        ActividadRoscoEspecial aviso = Robolectric.buildActivity(ActividadRoscoEspecial.class).setup().get();
        // Shown once: opening it records that it was seen.
        assertTrue(aviso.getSharedPreferences("pasapalabra_preferences", 0).getBoolean("PREFERENCIA_ROSCO_ESPECIAL_RUSIA_MOSTRADO", false));
        // Tapping the content starts a VIEW intent for the special-rosco link.
        aviso.findViewById(R.id.content_layout).performClick();
        Intent abierto = shadowOf(aviso).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, abierto.getAction());
        assertEquals(aviso.getString(R.string.url_rosco_especial), abierto.getDataString());

        // Accept finishes the notice and starts nothing else.
        aviso.findViewById(R.id.aceptar).performClick();
        assertTrue(aviso.isFinishing());
        assertNull(shadowOf(aviso).getNextStartedActivity());
    }
}
