/*
 * Robolectric tests that drive two-player challenges through the real screens, from picking a
 * rival to both results, ties, rematches and open challenges. Small helpers carry the shared
 * steps: entrar signs a player into Firebase and Facebook, esperar lets background work land on
 * the main thread, elegir and desafiar pick a friend, and resultado opens the result screen after
 * a rosco. Each test chains them in order, so one player saves a score and a second signs in,
 * reads the same challenge back and plays it. The singletons they touch (FirebaseAuth,
 * AccessToken, GraphRequest.GRAPH, ApiProvider, PreferencesStore) stay set between steps, so every
 * screen must be opened after the entrar call for the player meant to see it.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadModoJuego;
import ar.com.beldedor.pasapalabra.actividades.ActividadNoHayVidas;
import ar.com.beldedor.pasapalabra.actividades.ActividadPartida;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadSeleccionAmigoDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadUnirseDesafioAbierto;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.Vida;
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import unnamed.PreferencesStore;
import unnamed.TaggedHolder;

/** Challenges between two players, from choosing the rival to both results and the rematch. */
@RunWith(RobolectricTestRunner.class)
public class DesafioTest {

    /** Signs a player in (Firebase and Facebook stand-ins). */
    static void entrar(String uid, String nombre) {
        // The claims are a JSON object with sub set to uid and name set to nombre, encoded
        // URL-safe Base64 with no line breaks. The encoded claims become the middle of three
        // dot-separated parts, so the signed-in user's uid and display name come from these two
        // arguments.
        String claims = Base64.encodeToString(("{\"sub\":\"" + uid + "\",\"name\":\"" + nombre + "\"}").getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h." + claims + ".s", null));
        // The Facebook token is given the same uid, so code that reads the player from either
        // source sees the same id.
        AccessToken.setCurrentAccessToken(new AccessToken("t", "app", uid, null, null, null, null, null, null, null));
    }

    /**
     * Each of the 20 rounds sleeps 50 ms and then runs everything queued on the main looper, about
     * one second in total. Repeating lets work finished on other threads post its callbacks, and
     * lets those callbacks post further ones, before the test reads the screen.
     */
    static void esperar() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A player with the given lives picks a friend; answers the screen that opens. */
    static Intent elegir(String uid, String nombre, String amigo, String nombreAmigo, int vidas) throws Exception {
        entrar(uid, nombre);
        // The friends response for uid holds exactly one friend, so the list built below has one
        // row and row 0 is that friend.
        GraphRequest.GRAPH.put(uid + "/friends", new JSONObject("{\"data\":[{\"id\":\"" + amigo + "\",\"name\":\"" + nombreAmigo + "\"}]}"));
        ActividadSeleccionAmigoDesafio elegir = Robolectric.buildActivity(ActividadSeleccionAmigoDesafio.class).setup().get();
        RecyclerView lista = elegir.findViewById(R.id.list);
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) below would return null.
        lista.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 480, 800);
        // The lives are saved for uid before the click, because the click decides where to go from
        // them: 3 opens ActividadInicioDesafio and 0 opens ActividadNoHayVidas, as the last test
        // checks.
        Vida vida = new Vida();
        vida.setFacebookId(uid);
        vida.setVidasActuales(vidas);
        PreferencesStore.saveLives(vida);
        lista.getChildAt(0).findViewById(R.id.desafiar).performClick();
        // Null if the click started nothing.
        return shadowOf(elegir).getNextStartedActivity();
    }

    /** A player picks a friend: the challenge is the challenger's to play first. */
    static Desafio desafiar(String uid, String nombre, String amigo, String nombreAmigo) throws Exception {
        // Three lives are enough to reach the challenge start screen.
        Intent inicio = elegir(uid, nombre, amigo, nombreAmigo, 3);
        assertEquals(ActividadInicioDesafio.class.getName(), inicio.getComponent().getClassName());
        return (Desafio) inicio.getSerializableExtra("desafio");
    }

    /** The result screen as the game opens it, after a rosco of the given right answers. */
    static ActividadResultadoDesafio resultado(Desafio desafio, int correctas) throws Exception {
        // A rosco of 25 letters: correctas are right and the other 25 - correctas are the third
        // count. The saved score follows the right answers, 12 giving the 1200 that later tests
        // read back and 11 giving 1100.
        PartidaViewModel.ResumenPartida resumen = new PartidaViewModel.ResumenPartida(correctas, 0, 25 - correctas, false, Collections.emptyList(), 0L, 0L);
        Intent intent = new Intent(PasapalabraApplication.instance, ActividadResultadoDesafio.class)
                .putExtra("desafio", desafio).putExtra("EXTRA_RESUMEN_PARTIDA", resumen);
        // setup runs the screen through its creation and resume, and the wait lets it save the
        // result and update its texts before the screen is returned.
        ActividadResultadoDesafio pantalla = Robolectric.buildActivity(ActividadResultadoDesafio.class, intent).setup().get();
        esperar();
        return pantalla;
    }

    @Test
    public void elegirAmigoMuestraAmbosJugadoresYEmpiezaLaPartida() throws Exception {
        Desafio desafio = desafiar("ana", "Ana", "beto", "Beto");
        // The challenger takes the first turn.
        assertEquals("ana", desafio.getTurnoJugadorId());
        Intent intent = new Intent(PasapalabraApplication.instance, ActividadInicioDesafio.class).putExtra("desafio", desafio);
        ActividadInicioDesafio inicio = Robolectric.buildActivity(ActividadInicioDesafio.class, intent).setup().get();
        assertEquals("Ana", ((TextView) inicio.findViewById(R.id.tv_nombre_retador)).getText().toString());
        assertEquals("Beto", ((TextView) inicio.findViewById(R.id.tv_nombre_oponente)).getText().toString());
        // Starting passes the same challenge on to the game, with Beto still as the opponent.
        inicio.findViewById(R.id.comenzar).performClick();
        Intent partida = shadowOf(inicio).getNextStartedActivity();
        assertEquals(ActividadPartida.class.getName(), partida.getComponent().getClassName());
        assertEquals("beto", ((Desafio) partida.getSerializableExtra("desafio")).getOponente().getFacebookId());
    }

    /** Opens the menu and signs in there with the Facebook stand-in account of the given id. */
    static ActividadInicial entrarConFacebook(String id, String nombre) throws InterruptedException {
        // Clearing the token makes the menu offer the login button. The id and name are set as
        // system properties only for the click and wait, and the finally block clears them so
        // later tests never inherit them.
        AccessToken.setCurrentAccessToken(null);
        System.setProperty("facebook.userId", id);
        System.setProperty("facebook.name", nombre);
        try {
            ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
            menu.loginButton.performClick();
            esperar();
            return menu;
        } finally {
            System.clearProperty("facebook.userId");
            System.clearProperty("facebook.name");
        }
    }

    /** From the menu to the game-mode screen, with the challenge options open. */
    static ActividadModoJuego modoDesafio(ActividadInicial menu) {
        // The menu's jugar opens the game-mode screen, built from the intent the menu started; the
        // second jugar, on that screen, opens the challenge options.
        menu.findViewById(R.id.jugar).performClick();
        ActividadModoJuego modo = Robolectric.buildActivity(ActividadModoJuego.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        modo.findViewById(R.id.jugar).performClick();
        return modo;
    }

    @Test
    public void unJugadorDeFacebookEntraDesdeElMenuYDesafiaAUnAmigoDeSuLista() throws Exception {
        StandInServers.start();
        // Clearing the topics first means the containsAll check below can only pass on
        // subscriptions made by this sign-in.
        FirebaseMessaging.getInstance().topics.clear();
        ActividadInicial menu = entrarConFacebook("100001", "Ana Ruiz");
        // A freshly signed-in player shows the maximum lives.
        assertEquals(String.valueOf(Vida.MAX_VIDAS), ((TextView) menu.findViewById(R.id.lives_value)).getText().toString());
        // Signed in, the player listens for pushes to their own topic and for fake challenges.
        assertTrue(FirebaseMessaging.getInstance().topics.containsAll(Arrays.asList(menu.getString(R.string.topic_usuario_prefijo) + "100001", "fake")));

        ActividadModoJuego modo = modoDesafio(menu);
        modo.botonDesafio.performClick();
        ActividadSeleccionAmigoDesafio amigos = Robolectric.buildActivity(ActividadSeleccionAmigoDesafio.class, shadowOf(modo).getNextStartedActivity()).setup().get();
        RecyclerView lista = amigos.findViewById(R.id.list);
        lista.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 480, 800);
        assertEquals("Beto Gómez", ((TextView) lista.getChildAt(0).findViewById(R.id.nombreJugador)).getText().toString());
        lista.getChildAt(0).findViewById(R.id.desafiar).performClick();
        // Ana plays 12 right, which saves her 1200 on the challenge.
        resultado((Desafio) shadowOf(amigos).getNextStartedActivity().getSerializableExtra("desafio"), 12);

        // Beto may also have been found as a random rival by another test: Ana's row is the one.
        ActividadInicial menuDeBeto = entrarConFacebook("100002", "Beto Gómez");
        View fila = null;
        // The loop keeps the last row whose rival name is Ana Ruiz; if none matches, fila stays
        // null and the assertion below throws NullPointerException.
        for (int i = 0; i < menuDeBeto.partidasMiTurno.getChildCount(); i++) {
            View otra = menuDeBeto.partidasMiTurno.getChildAt(i);
            if (((TextView) otra.findViewById(R.id.nombre_rival)).getText().toString().equals("Ana Ruiz")) {
                fila = otra;
            }
        }
        // Beto has not played yet, so his row shows the unplayed text next to Ana's 1200.
        assertEquals(menu.getString(R.string.puntaje_desafio, menu.getString(R.string.puntaje_sin_jugar), "1200"), ((TextView) fila.findViewById(R.id.puntaje_desafio)).getText().toString());
    }

    @Test
    public void unJugadorDeGoogleEncuentraUnRivalAlAzarConNombre() throws Exception {
        StandInServers.start();
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        // The account is set before the click so the sign-in flow returns it, and the test then
        // answers the sign-in activity with RESULT_OK itself.
        GoogleSignIn.account = new GoogleSignInAccount("lola", "lola@example.com", "Lola");
        menu.findViewById(R.id.sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(menu).receiveResult(shadowOf(menu).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // Cleared so later tests do not sign in as this account.
        GoogleSignIn.account = null;
        esperar();
        rivalAlAzarConNombre(modoDesafio(menu));
    }

    @Test
    public void unJugadorDeFacebookEntraEnFirebaseYEncuentraUnRivalAlAzarConNombre() throws Exception {
        StandInServers.start();
        ActividadInicial menu = entrarConFacebook("100001", "Ana Ruiz");
        FirebaseUser usuario = FirebaseAuth.getInstance().getCurrentUser();
        // Logging in with Facebook also signs into Firebase, keeping the Facebook id as the uid
        // and the Facebook name.
        assertEquals("facebook.com", usuario.getProviderId());
        assertEquals("100001", usuario.getUid());
        assertEquals("Ana Ruiz", usuario.getDisplayName());
        ActividadModoJuego modo = modoDesafio(menu);
        // The challenge button is shown only to a signed-in player.
        assertEquals(View.VISIBLE, modo.botonDesafio.getVisibility());
        rivalAlAzarConNombre(modo);
    }

    /** The random-rival button: the loading dialog closes on a challenge against a named rival. */
    static void rivalAlAzarConNombre(ActividadModoJuego modo) throws Exception {
        // Asking for a random rival must close the loading dialog by the time the start screen's
        // intent exists.
        modo.findViewById(R.id.opciones).performClick();
        Intent inicio = shadowOf(modo).getNextStartedActivity();
        assertEquals(ActividadInicioDesafio.class.getName(), inicio.getComponent().getClassName());
        assertFalse(modo.cargando.isShowing());
        ActividadInicioDesafio pantalla = Robolectric.buildActivity(ActividadInicioDesafio.class, inicio).setup().get();
        String rival = ((TextView) pantalla.findViewById(R.id.tv_nombre_oponente)).getText().toString();
        assertFalse(rival.isEmpty());
        ActividadResultadoDesafio resultado = resultado((Desafio) inicio.getSerializableExtra("desafio"), 10);
        // After 10 right, the status waits for the rival shown on the start screen by name.
        assertEquals(resultado.getString(R.string.estado_esperando_rival, rival), resultado.textoEstado.getText().toString());
    }

    @Test
    public void elDesafioGuardadoLlegaAlRivalYGanaElMejorPuntaje() throws Exception {
        StandInServers.start();
        ActividadResultadoDesafio deAna = resultado(desafiar("elena", "Elena", "fabio", "Fabio"), 12);
        assertEquals(deAna.getString(R.string.estado_esperando_rival, "Fabio"), deAna.textoEstado.getText().toString());

        entrar("fabio", "Fabio");
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        esperar();
        // Fabio's turn list holds exactly the one challenge Elena left him.
        assertEquals(1, menu.partidasMiTurno.getChildCount());
        menu.partidasMiTurno.getChildAt(0).performClick();
        ActividadInicioDesafio inicio = Robolectric.buildActivity(ActividadInicioDesafio.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Elena's 12 right show as 1200 to beat.
        assertEquals(inicio.getString(R.string.score_placeholder, 1200L), inicio.puntaje.getText().toString());
        // A push was sent whose text holds fabio followed by a closing quote, so the match is on
        // the whole id value.
        assertTrue(server.PushServer.messages.stream().anyMatch(aviso -> aviso.contains("fabio\"")));
        Desafio guardado = ApiProvider.getInstance().api.obtenerDesafios("fabio").get(0);
        assertEquals(Long.valueOf(1200), guardado.getPuntajeRetador());
        // The opponent's score stays null until he plays.
        assertNull(guardado.getPuntajeOponente());

        // 9 right gives 900, below Elena's 1200, so the rival won, the game is lost and the
        // challenge is closed on the challenger's side too.
        ActividadResultadoDesafio deBeto = resultado(guardado, 9);
        assertEquals(deBeto.getString(R.string.estado_rival_gano), deBeto.textoEstado.getText().toString());
        assertEquals(deBeto.getString(R.string.resultado_desafio_perdido), deBeto.textoResultado.getText().toString());
        assertEquals(Desafio.EstadoPartida.FINALIZADO, ApiProvider.getInstance().api.obtenerDesafios("elena").get(0).getEstado());
    }

    /** A rosco of the given right answers against the fake challenge that a push brings. */
    static ActividadResultadoDesafio contraUnRivalFake(String uid, String nombre, int correctas) throws Exception {
        entrar(uid, nombre);
        // A push to the fake topic with isFake set to true creates a challenge for the signed-in
        // player against a made-up rival.
        PushTest.recibir("/topics/fake", "isFake", "true");
        esperar();
        Desafio fake = ApiProvider.getInstance().api.obtenerDesafios(uid).get(0);
        long rival = fake.getPuntajeRetador();
        // The rival's score is at least 900 and below 2000.
        assertTrue(rival >= 900 && rival < 2000);
        return resultado(fake, correctas);
    }

    @Test
    public void unBuenRoscoLeGanaAlRivalFakeYUnoPobreNo() throws Exception {
        // 20 right gives 2000, above any fake score, so the game is always won; 8 right gives 800,
        // below the lowest fake score of 900, so it is always lost.
        ActividadResultadoDesafio bueno = contraUnRivalFake("lia", "Lia", 20);
        assertEquals(bueno.getString(R.string.resultado_desafio_terminado), bueno.textoResultado.getText().toString());
        assertEquals(Long.valueOf(2000), bueno.desafio.getPuntajeOponente());
        ActividadResultadoDesafio pobre = contraUnRivalFake("leo", "Leo", 8);
        assertEquals(pobre.getString(R.string.estado_rival_gano), pobre.textoEstado.getText().toString());
        assertEquals(pobre.getString(R.string.resultado_desafio_perdido), pobre.textoResultado.getText().toString());
    }

    @Test
    public void empateYRevancha() throws Exception {
        // Both players get 10 right, 1000 each, so the result is a tie.
        resultado(desafiar("carla", "Carla", "dario", "Dario"), 10);
        entrar("dario", "Dario");
        ActividadResultadoDesafio deDario = resultado(ApiProvider.getInstance().api.obtenerDesafios("dario").get(0), 10);
        assertEquals(deDario.getString(R.string.estado_empate), deDario.textoEstado.getText().toString());

        // The rematch swaps roles, making the player who answered the challenge the new
        // challenger.
        deDario.findViewById(R.id.revancha).performClick();
        Intent revancha = shadowOf(deDario).getNextStartedActivity();
        assertEquals(ActividadInicioDesafio.class.getName(), revancha.getComponent().getClassName());
        Desafio nuevo = (Desafio) revancha.getSerializableExtra("desafio");
        assertEquals("dario", nuevo.getRetador().getFacebookId());
        assertEquals("carla", nuevo.getOponente().getFacebookId());
    }

    @Test
    public void unaRevanchaFallidaCierraElDialogoYAvisa() throws Exception {
        ActividadResultadoDesafio deLaura = resultado(desafiar("laura", "Laura", "mario", "Mario"), 7);
        deLaura.progressDialog.show();
        // The failure callback is invoked directly with a connection error; after the looper runs,
        // the dialog shown above must be closed and the error toast shown.
        new TaggedHolder(0, deLaura, deLaura.desafio.getOponente()).onFailure(new Exception("sin conexión"));
        esperar();
        assertFalse(deLaura.progressDialog.isShowing());
        assertEquals(deLaura.getString(R.string.error_creando_partida), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void desafioAbiertoSeCompartePorSuIdYOtroSeUne() throws Exception {
        entrar("gus", "Gus");
        Desafio abierto = new Desafio();
        abierto.setJuego(Juego.ROSCO);
        abierto.setEstado(Desafio.EstadoPartida.EN_JUEGO);
        abierto.setRetador(new Jugador("gus", "Gus", 0));
        // An empty opponent makes this an open challenge that anyone can join, so the invite
        // button is shown.
        abierto.setOponente(Jugador.vacio());
        ActividadResultadoDesafio deGus = resultado(abierto, 11);
        assertEquals(View.VISIBLE, deGus.botonInvitar.getVisibility());
        deGus.botonInvitar.performClick();
        // The share intent comes wrapped in the chooser's EXTRA_INTENT, and its text carries the
        // challenge's stored id.
        Intent compartir = shadowOf(deGus).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String id = deGus.desafio.getDynamoDBId();
        assertEquals(deGus.getString(R.string.texto_invitar_desafio_abierto, id), compartir.getStringExtra(Intent.EXTRA_TEXT));

        entrar("hugo", "Hugo");
        // Hugo joins by id alone; the join takes his turn and keeps Gus's 11 right as 1100 to
        // beat.
        Intent intent = new Intent(PasapalabraApplication.instance, ActividadUnirseDesafioAbierto.class).putExtra("EXTRA_ID_DESAFIO", id);
        ActividadUnirseDesafioAbierto unirse = Robolectric.buildActivity(ActividadUnirseDesafioAbierto.class, intent).setup().get();
        esperar();
        Intent inicio = shadowOf(unirse).getNextStartedActivity();
        assertEquals(ActividadInicioDesafio.class.getName(), inicio.getComponent().getClassName());
        Desafio unido = (Desafio) inicio.getSerializableExtra("desafio");
        assertEquals("hugo", unido.getTurnoJugadorId());
        assertEquals(Long.valueOf(1100), unido.getPuntajeRetador());
    }

    @Test
    public void sinVidasNoSeDesafiaYUnIdQueNoExisteNoAbreNada() throws Exception {
        // With 0 lives the friend's challenge button leads to the no-lives screen instead of the
        // challenge.
        assertEquals(ActividadNoHayVidas.class.getName(), elegir("ivo", "Ivo", "juan", "Juan", 0).getComponent().getClassName());

        // An id that matches no challenge starts no screen and hides the progress bar.
        Intent intent = new Intent(PasapalabraApplication.instance, ActividadUnirseDesafioAbierto.class).putExtra("EXTRA_ID_DESAFIO", "no-existe");
        ActividadUnirseDesafioAbierto unirse = Robolectric.buildActivity(ActividadUnirseDesafioAbierto.class, intent).setup().get();
        esperar();
        assertNull(shadowOf(unirse).getNextStartedActivity());
        assertEquals(View.GONE, unirse.findViewById(R.id.progressBar).getVisibility());
    }
}
