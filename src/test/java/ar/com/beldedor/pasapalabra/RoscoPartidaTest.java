package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadModoJuego;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultado;
import ar.com.beldedor.pasapalabra.actividades.ActividadSugerenciaGanarMonedasAntesDeJugar;
import ar.com.beldedor.pasapalabra.modelo.Estado;
import ar.com.beldedor.pasapalabra.modelo.Palabra;
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.PreferencesStore;

/** The solo rosco: from the game-mode screen to the result. */
@RunWith(RobolectricTestRunner.class)
public class RoscoPartidaTest {

    static void responder(ActividadPartida rosco, String respuesta) {
        ((EditText) rosco.findViewById(R.id.answerInput)).setText(respuesta);
        rosco.findViewById(R.id.leftButton).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The screen that the menu's "Jugar", then "Jugar solo", opens. */
    static Intent jugarSolo() throws Exception {
        ResultadoTest.habilitarClics();
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        menu.findViewById(R.id.jugar).performClick();
        Intent modoJuego = shadowOf(menu).getNextStartedActivity();
        ActividadModoJuego modo = Robolectric.buildActivity(ActividadModoJuego.class, modoJuego).setup().get();
        modo.findViewById(R.id.jugar_solo).performClick();
        return shadowOf(modo).getNextStartedActivity();
    }

    @Test
    public void desdeElMenuJugarSoloAbreElRosco() throws Exception {
        assertEquals(ActividadPartida.class.getName(), jugarSolo().getComponent().getClassName());
    }

    @Test
    public void girarElTelefonoNoRehaceLasPantallasDelJuego() throws Exception {
        // Held in portrait, turning the phone neither rebuilds a rosco under way nor adds a
        // result's coins again.
        PackageManager paquetes = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, jugarSolo().resolveActivityInfo(paquetes, 0).screenOrientation);
        for (ActivityInfo pantalla : paquetes.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            assertEquals(pantalla.name, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, pantalla.screenOrientation);
        }
        // Another change of configuration (night mode, font size) rebuilds a rosco under way; with
        // few coins the rebuilt screen first offers more, before its letters are placed.
        empezar();
        controlador.recreate();
        ShadowLooper.idleMainLooper();
        assertEquals(ActividadSugerenciaGanarMonedasAntesDeJugar.class.getName(), shadowOf(controlador.get()).getNextStartedActivity().getComponent().getClassName());
    }

    static void pasar(ActividadPartida rosco) {
        rosco.findViewById(R.id.passButton).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static ActivityController<ActividadPartida> controlador;

    /** A solo rosco as the game opens it; a new player first closes the voice notice and the gift of 2 coins. */
    static ActividadPartida empezar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActividadPartida.class);
        controlador = Robolectric.buildActivity(ActividadPartida.class, intent).setup();
        ActividadPartida rosco = controlador.get();
        rosco.findViewById(R.id.centerButton).performClick();
        rosco.findViewById(R.id.rightButton).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return rosco;
    }

    @Test
    public void unaPartidaConAciertoErrorParecidaYPasadaTerminaEnElResultado() {
        ActividadPartida rosco = empezar();
        PartidaViewModel partida = rosco.partidaViewModel;
        assertEquals(25, partida.getPalabras().size());
        assertEquals(2, PreferencesStore.getCoins().intValue());

        Palabra primera = partida.getPalabraActual();
        responder(rosco, primera.respuestaCorrecta.split("-")[0]);
        Palabra segunda = partida.getPalabraActual();
        responder(rosco, "qqqqqqqq");
        // Nearly right: the player pays 1 coin to have it counted.
        Palabra tercera = partida.getPalabraActual();
        responder(rosco, tercera.respuestaCorrecta.split("-")[0] + "x");
        AlertDialog parecida = ShadowAlertDialog.getLatestAlertDialog();
        parecida.findViewById(R.id.helpButton).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Palabra pasada = partida.getPalabraActual();
        pasar(rosco);

        assertEquals(Estado.CORRECTA, primera.estado);
        assertEquals(Estado.INCORRECTA, segunda.estado);
        assertEquals(Estado.CORRECTA, tercera.estado);
        assertEquals(Estado.PASADA, pasada.estado);
        assertEquals(1, PreferencesStore.getCoins().intValue());

        // The rest of the first round, then the passed word comes back.
        for (int i = 4; i < 25; i++) {
            responder(rosco, partida.getPalabraActual().respuestaCorrecta.split("-")[0]);
        }
        assertSame(pasada, partida.getPalabraActual());
        responder(rosco, pasada.respuestaCorrecta.split("-")[0]);

        // Nothing is left: the player declines another round and the result opens.
        rosco.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENTO_OTRA_VUELTA").requireView()
                .findViewById(R.id.finalizar).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent resultado = shadowOf(rosco).getNextStartedActivity();
        assertEquals(ActividadResultado.class.getName(), resultado.getComponent().getClassName());
        PartidaViewModel.ResumenPartida resumen = (PartidaViewModel.ResumenPartida) resultado.getSerializableExtra("EXTRA_RESUMEN_PARTIDA");
        assertEquals(24, resumen.getCorrectas());
        assertEquals(1, resumen.getIncorrectas());
        assertFalse(resumen.getRoscoCompleto());
        assertTrue(resumen.getSegundosRestantes() > 200);
        assertTrue(rosco.isFinishing());
    }

    @Test
    public void otraVueltaEmpiezaPorLaPrimeraPalabraPasada() {
        ActividadPartida rosco = empezar();
        PartidaViewModel partida = rosco.partidaViewModel;
        Palabra e = partida.getPalabras().get(4);
        Palabra u = partida.getPalabras().get(20);
        // E and U passed in the first round and again when the passed words come back.
        for (int jugadas = 0; jugadas < 27; jugadas++) {
            Palabra actual = partida.getPalabraActual();
            if (actual == e || actual == u) {
                pasar(rosco);
            } else {
                responder(rosco, actual.respuestaCorrecta.split("-")[0]);
            }
        }
        // The player leaves the app with the panel open and comes back. Brought back by the system
        // after the app's process was let go, the screen neither crashes on the saved panel nor
        // keeps it without the screen's choices.
        Bundle guardado = new Bundle();
        controlador.pause().stop().saveInstanceState(guardado).restart().start().resume();
        ActividadPartida restaurada = Robolectric.buildActivity(ActividadPartida.class, rosco.getIntent()).setup(guardado).get();
        ShadowLooper.idleMainLooper();
        assertNull(restaurada.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENTO_OTRA_VUELTA"));
        rosco.getSupportFragmentManager().findFragmentByTag("TAG_FRAGMENTO_OTRA_VUELTA").requireView()
                .findViewById(R.id.otraVuelta).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(e, partida.getPalabraActual());
        pasar(rosco);
        assertSame(u, partida.getPalabraActual());
    }
}
