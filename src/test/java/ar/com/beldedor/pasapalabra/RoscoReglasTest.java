/*
 * Tests the rosco's rules on bare view models and model classes, with no screens: answer checking,
 * paid reveals, the clock and the history of recent words. partidaCon builds a PartidaViewModel
 * that holds one word for C. evaluar runs an answer through it and returns the word's new state.
 * Coins and recent words live in PreferencesStore, so each test sets them first.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ar.com.beldedor.pasapalabra.modelo.Estado;
import ar.com.beldedor.pasapalabra.modelo.EvaluadorDeRespuestas;
import ar.com.beldedor.pasapalabra.modelo.Letra;
import ar.com.beldedor.pasapalabra.modelo.Palabra;
import ar.com.beldedor.pasapalabra.modelo.PosicionLetra;
import ar.com.beldedor.pasapalabra.modelo.TipoPalabra;
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel;
import ar.com.beldedor.pasapalabra.viewmodels.TimerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.PreferencesStore;

/** The rules of the rosco: answers, reveals, the clock and the recent words. */
@RunWith(RobolectricTestRunner.class)
public class RoscoReglasTest {

    static PartidaViewModel partidaCon(String respuesta) {
        PartidaViewModel partida = new PartidaViewModel();
        Palabra palabra = new Palabra(Letra.C, "pista", respuesta, PosicionLetra.COMIENZA, TipoPalabra.NORMAL);
        partida.getPalabras().add(palabra);
        partida.reiniciarPalabras(new ArrayList<>());
        return partida;
    }

    static Estado evaluar(String respuesta, String correcta) {
        PartidaViewModel partida = partidaCon(correcta);
        partida.evaluarRespuesta(respuesta, null);
        // The result is the state left on the single word, not a value returned by
        // evaluarRespuesta.
        return partida.getPalabras().get(0).estado;
    }

    @Test
    public void lasTildesNoCuentanYLosErroresChicosSonParecidos() {
        // Case and accents are ignored, so CORAZON matches corazón.
        assertEquals(Estado.CORRECTA, evaluar("CORAZON", "corazón"));
        // Hyphens separate accepted answers, so cafe matches the second one.
        assertEquals(Estado.CORRECTA, evaluar("cafe", "te-café"));
        // Up to 4 letters one change is tolerated, longer words two.
        assertEquals(Estado.SIMILAR, evaluar("pato", "gato"));
        // pata differs from gato in two letters, which is more than the one change a 4-letter word
        // allows.
        assertEquals(Estado.INCORRECTA, evaluar("pata", "gato"));
        // An 8-letter word allows two changes, so one changed letter counts as nearly right.
        assertEquals(Estado.SIMILAR, evaluar("elefanta", "elefante"));
        // Three letters against eight need far more changes than the two allowed.
        assertEquals(Estado.INCORRECTA, evaluar("zzz", "elefante"));
        // esSimilar can also be called directly, and two added letters on corazon stay within the
        // allowance.
        assertTrue(EvaluadorDeRespuestas.esSimilar("corazones", "corazón"));
    }

    @Test
    public void revelarCuestaMonedasYSoloUnaVezPorPalabra() {
        // 4 coins are enough for one reveal but not for two.
        PreferencesStore.setCoins(4);
        PartidaViewModel partida = partidaCon("casa-hogar");
        // The first alternative of casa-hogar is revealed.
        partida.revelarRespuesta();
        assertEquals("casa", ((PartidaViewModel.ResultadoRevelar.Revelado) partida.getResultadoRevelar().getValue()).getRespuesta());
        // A second reveal of the same word charges nothing, so 4 minus a single charge of 3 leaves
        // 1.
        partida.revelarRespuesta();
        assertEquals(1, PreferencesStore.getCoins().intValue());

        PartidaViewModel otra = partidaCon("sol");
        // With 1 coin left, the reveal is refused and no coins are taken.
        otra.revelarRespuesta();
        assertTrue(otra.getResultadoRevelar().getValue() instanceof PartidaViewModel.ResultadoRevelar.NoRevelado);
        assertEquals(1, PreferencesStore.getCoins().intValue());
    }

    @Test
    public void elRelojCuentaPausaYSumaTiempo() {
        TimerViewModel reloj = new TimerViewModel();
        // 10000 ms starts the clock at 10 seconds.
        reloj.iniciarReloj(10000);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        reloj.pausarReloj();
        TimerViewModel.EstadoTimer.Pausado pausado = (TimerViewModel.EstadoTimer.Pausado) reloj.getEstadoTimer().getValue();
        // 10 - 3 = 7 seconds were left when the clock was paused.
        assertEquals(7, pausado.getSegundos());
        // Adding 20000 ms makes 27 seconds and sets the clock running again, so one more second
        // leaves 26.
        reloj.agregarTiempo(20000);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(26, ((TimerViewModel.EstadoTimer.Activo) reloj.getEstadoTimer().getValue()).getSegundos());
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        // Thirty more seconds run past the remaining 26 to zero, and the state becomes Finalizado.
        assertTrue(reloj.getEstadoTimer().getValue() instanceof TimerViewModel.EstadoTimer.Finalizado);
    }

    @Test
    public void unaPalabraRecienteNoVuelveMientrasHayaOtras() {
        // The history outlives a test (it is cached in memory); start from an empty one.
        PreferencesStore.getRecentWords().clear();
        // Each entry has the form clue=answer, and splitting on = gives the two parts.
        String[] preguntas = Letra.A.getPreguntas();
        ArrayList<Palabra> jugadas = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            String[] pregunta = preguntas[i].split("=");
            jugadas.add(new Palabra(Letra.A, pregunta[0], pregunta[1], PosicionLetra.COMIENZA, TipoPalabra.NORMAL));
        }
        // The first two A words are saved as recent.
        PreferencesStore.saveRecentWords(jugadas);
        for (int i = 0; i < 10; i++) {
            // All ten draws must return the third entry's answer, so the recent ones are skipped
            // every time.
            assertEquals(preguntas[2].split("=")[1], Letra.A.obtenerPalabra().respuestaCorrecta);
        }
        // "Contiene la" when the answer does not start with the letter.
        jugadas.clear();
        // Both words are saved for Ñ, one starting with the letter and one containing it.
        jugadas.add(new Palabra(Letra.Ñ, "", "ñandú", PosicionLetra.COMIENZA, TipoPalabra.NORMAL));
        jugadas.add(new Palabra(Letra.Ñ, "", "año", PosicionLetra.CONTIENE, TipoPalabra.NORMAL));
        PreferencesStore.saveRecentWords(jugadas);
        Palabra unia = Letra.Ñ.obtenerPalabra();
        // The next Ñ word is uña, which only contains the letter, so it comes back with CONTIENE.
        assertEquals("uña", unia.respuestaCorrecta);
        assertEquals(PosicionLetra.CONTIENE, unia.posicionLetra);
    }
}
