/*
 * Drives the result screen from a fixed game summary and follows it on to the solution list.
 * resumen builds the summary from every Letra, and pantalla signs out of Facebook and Firebase and
 * passes the summary in the intent extra. The tests then read the figures shown, the coin and
 * high-score stores, and the banner picked by the remote ad_mediator setting. They also check the
 * activity each button starts and the rows of the solution adapter. habilitarClics must run before
 * any test that clicks the bound buttons, because their debounce flag is static.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadRanking;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultado;
import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion;
import ar.com.beldedor.pasapalabra.modelo.Estado;
import ar.com.beldedor.pasapalabra.modelo.Letra;
import ar.com.beldedor.pasapalabra.modelo.Palabra;
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel;

import com.facebook.AccessToken;
import com.google.android.gms.ads.AdView;
import com.zenvovel.ads.banner.BannerAd;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfiguracionRemota;
import unnamed.PreferencesStore;
import unnamed.QuestionViewHolder;

/** The result of a rosco and the solution screen it leads to. */
@RunWith(RobolectricTestRunner.class)
public class ResultadoTest {

    /** A finished game: 20 right (2 of them gold), 3 wrong, 2 passed, 40 seconds left. */
    static PartidaViewModel.ResumenPartida resumen() {
        // Each word's state depends on its index: 0 to 19 right, 20 to 22 wrong, and 23 onward
        // passed, which leaves 2 passed out of 25 letters.
        List<Palabra> palabras = new ArrayList<>();
        for (Letra letra : Letra.values()) {
            Palabra palabra = letra.obtenerPalabra();
            int i = palabras.size();
            palabra.estado = i < 20 ? Estado.CORRECTA : i < 23 ? Estado.INCORRECTA : Estado.PASADA;
            palabras.add(palabra);
        }
        // The arguments match the doc above: 20 right, 2 gold, 3 wrong, false for an incomplete
        // rosco, the word list and 40 seconds.
        return new PartidaViewModel.ResumenPartida(20, 2, 3, false, palabras, 40L, 0L);
    }

    static ActividadResultado abrir() {
        return pantalla().get();
    }

    static ActivityController<ActividadResultado> pantalla() {
        // Signing out of both providers makes the screen show its sign-in panel, which the first
        // test checks.
        AccessToken.setCurrentAccessToken(null);
        FirebaseAuth.getInstance().signOut();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActividadResultado.class);
        // The summary goes in as a serializable extra under the same key the solution screen
        // reads.
        intent.putExtra("EXTRA_RESUMEN_PARTIDA", resumen());
        return Robolectric.buildActivity(ActividadResultado.class, intent).setup();
    }

    /**
     * The bound buttons share one debounce flag; a click left pending by an earlier test must not
     * swallow the next ones.
     */
    static void habilitarClics() throws Exception {
        // The field is static, so setBoolean takes null as its target, and without this step a
        // click still marked pending would be dropped.
        java.lang.reflect.Field habilitado = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        habilitado.setAccessible(true);
        habilitado.setBoolean(null, true);
    }

    static String texto(ActividadResultado resultado, int id) {
        return ((TextView) resultado.findViewById(id)).getText().toString();
    }

    @Test
    public void muestraLasCifrasDeLaPartidaYSumaLasMonedas() {
        // Starting at 5 coins makes the credited 6 show up as a balance of 11.
        PreferencesStore.setCoins(5);
        ActividadResultado resultado = abrir();
        assertEquals("20", texto(resultado, R.id.cantidadCorrectas));
        assertEquals("3", texto(resultado, R.id.cantidadIncorrectas));
        // 100 points a right word, 100 more a gold one; seconds count only with a full rosco.
        assertEquals("2200", texto(resultado, R.id.resultadoFinal));
        assertEquals(View.GONE, resultado.findViewById(R.id.layoutSegundosRestantes).getVisibility());
        assertEquals("Wheel incomplete", texto(resultado, R.id.roscoCompleto));
        // One coin every 5 right words plus one a gold word.
        assertEquals("+6", texto(resultado, R.id.saldoIncrementado));
        // The 5 starting coins, plus 20 / 5 = 4, plus 2 for the gold words, give 11.
        assertEquals(11, PreferencesStore.getCoins().intValue());
        // The final score of 2200 is also stored as the local best.
        assertEquals(2200, PreferencesStore.getHighScore().intValue());
        assertEquals(View.VISIBLE, resultado.findViewById(R.id.layoutIniciarSesion).getVisibility());
    }

    @Test
    public void alRecrearseNoSumaOtraVezYElBannerSigueAlMediador() {
        PreferencesStore.setCoins(5);
        ActivityController<ActividadResultado> pantalla = pantalla();
        // By default, the banner holder gets the platform AdView as its first child.
        assertTrue(pantalla.get().adView.getChildAt(0) instanceof AdView);
        // A configuration change re-creates the screen: the same result, no coins added again.
        pantalla.recreate();
        assertEquals("2200", texto(pantalla.get(), R.id.resultadoFinal));
        // The balance is still 11, because the re-created screen shows the summary again but
        // credits no coins.
        assertEquals(11, PreferencesStore.getCoins().intValue());

        // This writes straight into the activated remote config map so the next screen picks the
        // other mediator, and the banner class is the only change expected.
        ConfiguracionRemota.getInstance().parameterHandler.activatedConfigs.getConfigs().put("ad_mediator", "zenvovel");
        assertTrue(abrir().adView.getChildAt(0) instanceof BannerAd);
    }

    @Test
    public void cadaBotonLlevaASuPantalla() throws Exception {
        habilitarClics();
        ActividadResultado resultado = abrir();
        // Buttons and expected screens are paired by index.
        int[] botones = {R.id.verRanking, R.id.masMonedas, R.id.verSolucion, R.id.jugarOtraVez};
        Class<?>[] pantallas = {ActividadRanking.class, ActividadMasMonedas.class, ActividadSolucion.class, ActividadPartida.class};
        for (int i = 0; i < botones.length; i++) {
            resultado.findViewById(botones[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only its
            // own click.
            Intent abierta = shadowOf(resultado).getNextStartedActivity();
            assertEquals(pantallas[i].getName(), abierta.getComponent().getClassName());
            if (pantallas[i] == ActividadSolucion.class) {
                // Only the solution screen receives the summary it needs to list the words.
                assertNotNull(abierta.getSerializableExtra("EXTRA_RESUMEN_PARTIDA"));
            }
            // Debounced clicks: let the next one through.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void laSolucionListaTodasLasPalabrasConSuEstadoYLosAnunciosEntreEllas() throws Exception {
        habilitarClics();
        ActividadResultado resultado = abrir();
        // The words are copied before the click, so the expected order comes from the same summary
        // the intent carries.
        List<Palabra> palabras = new ArrayList<>(resultado.resumenPartida.getPalabras());
        resultado.findViewById(R.id.verSolucion).performClick();
        Intent intent = shadowOf(resultado).getNextStartedActivity();
        ActividadSolucion solucion = Robolectric.buildActivity(ActividadSolucion.class, intent).setup().get();
        RecyclerView.Adapter adapter = solucion.summaryAdapter;
        // The 25 words and the 3 ads that load at once, at rows 3, 10 and 20.
        assertEquals(28, adapter.getItemCount());
        // Backgrounds are indexed by state: 0 for right, 1 for wrong, and 2 for any other state
        // such as passed.
        int[] fondos = {R.drawable.titulo_amarillo_verde, R.drawable.titulo_rojo, R.drawable.titulo_azul};
        int palabra = 0;
        // palabra advances only on word rows, so row 4 shows word index 3 and row 27 shows the
        // last word, index 24.
        for (int fila = 0; fila < 28; fila++) {
            if (fila == 3 || fila == 10 || fila == 20) {
                assertEquals(1, adapter.getItemViewType(fila));
                continue;
            }
            // A fresh holder of view type 0 is created and bound for each row, without laying out
            // the list.
            QuestionViewHolder vista = (QuestionViewHolder) adapter.createViewHolder(new FrameLayout(solucion), 0);
            adapter.onBindViewHolder(vista, fila);
            Palabra esperada = palabras.get(palabra++);
            assertEquals(esperada.letra.name(), vista.title.getText().toString());
            assertEquals(esperada.pista, vista.text.getText().toString());
            // Answer alternatives are stored separated by hyphens and shown joined by a comma and
            // a space.
            assertEquals(esperada.respuestaCorrecta.replace("-", ", "), vista.subtitle.getText().toString());
            assertEquals(fondos[esperada.estado == Estado.CORRECTA ? 0 : esperada.estado == Estado.INCORRECTA ? 1 : 2],
                    shadowOf(vista.title.getBackground()).getCreatedFromResId());
        }
        // All 25 words were met exactly once across the 28 rows.
        assertEquals(25, palabra);
    }
}
