/*
 * Checks the rosco and trivia leaderboards against a local leaderboard server. Each test starts
 * the servers, posts scores over HTTP with enviar, and sets the player state: a Facebook or Google
 * session, or none, plus the local high score. It then builds the ranking activity and polls the
 * main looper until the list or the progress bar settles. The ranking must merge the player's
 * local best into the server list in score order, and raise the local best when the server holds a
 * higher one. The After hook resets the Facebook statics and stops the leaderboard server.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadRanking;
import ar.com.beldedor.pasapalabra.actividades.ActividadRankingTrivia;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import unnamed.PreferencesStore;

/** The general ranking against the leaderboard stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ResultadoRankingTest {

    @After
    public void salir() {
        // The Facebook session statics are process-wide, so leaving them set would make the next
        // test start signed in.
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
        // Every test calls StandInServers.start again, so the leaderboard server is stopped after
        // each one.
        server.LeaderboardServer.stop();
    }

    /**
     * This is shorthand for the general board, which is the board ActividadRanking shows in these
     * tests.
     */
    static void enviar(String id, int puntaje, String nombre) throws Exception {
        enviar("general", id, puntaje, nombre);
    }

    static void enviar(String tablero, String id, int puntaje, String nombre) throws Exception {
        // The request carries everything in the URL path: board, user id, score, a fixed 0 and the
        // display name.
        URL url = new URL("http://127.0.0.1:8089/lb/" + tablero + "/add/" + id + "/" + puntaje + "/0/" + nombre);
        HttpURLConnection conexion = (HttpURLConnection) url.openConnection();
        // getResponseCode sends the request, so a reply other than 200 fails the test here rather
        // than later in the ranking checks.
        assertEquals(200, conexion.getResponseCode());
        conexion.disconnect();
    }

    @Test
    public void elPuntajeEnviadoApareceEnElRankingEnOrden() throws Exception {
        StandInServers.start();
        enviar("ana", 300, "Ana");
        enviar("beto", 100, "Beto");
        // The user id yo ties this session to the server entry with the same id, which the next
        // test posts.
        AccessToken.setCurrentAccessToken(new AccessToken("t", "app", "yo", null, null, null, null, null, null, null));
        Profile.setCurrentProfile(new Profile("yo", "Lucía", null, "Gómez", "Lucía Gómez", null));
        // A local best of 150 sits between the two posted scores, so the merged list must read
        // 300, 150, 100 with the player in the middle.
        PreferencesStore.updateHighScore(150);

        ActividadRanking ranking = Robolectric.buildActivity(ActividadRanking.class).setup().get();
        esperarLista(ranking);
        // players is read as a raw list, so each row is cast to PuestoRanking below.
        List<?> jugadores = ranking.rankingAdapter.players;
        assertEquals(3, jugadores.size());
        // The board shows the player's name, not the user id, and an accented name comes back as it was sent.
        String[] nombres = {"Ana", "Lucía Gómez", "Beto"};
        for (int i = 0; i < 3; i++) {
            assertEquals(nombres[i], ((PuestoRanking) jugadores.get(i)).getNombre());
        }
        // isSoyYo marks the row built from the signed-in player, which the test expects in second
        // place.
        assertTrue(((PuestoRanking) jugadores.get(1)).isSoyYo());
        assertEquals(150, ((PuestoRanking) jugadores.get(1)).getPuntaje());
        // When signed in, the login prompt stays hidden and the spinner is gone once the list has
        // loaded.
        assertEquals(View.GONE, ranking.loginPromptView.getVisibility());
        assertEquals(View.GONE, ranking.progressBar.getVisibility());
    }

    @Test
    public void unPuntajeMasAltoEnElServidorQuedaComoElMejorLocal() throws Exception {
        StandInServers.start();
        enviar("yo", 500, "Lucía Gómez");
        AccessToken.setCurrentAccessToken(new AccessToken("t", "app", "yo", null, null, null, null, null, null, null));
        Profile.setCurrentProfile(new Profile("yo", "Lucía", null, "Gómez", "Lucía Gómez", null));
        PreferencesStore.updateHighScore(150);

        ActividadRanking ranking = Robolectric.buildActivity(ActividadRanking.class).setup().get();
        // This polls for the spinner to hide, up to 100 rounds of 50 ms, because the check needs
        // the whole load finished, not just a first row.
        for (int i = 0; i < 100 && ranking.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server's 500 outranks the local 150, and the activity writes it back as the local
        // best.
        assertEquals(500, ((PuestoRanking) ranking.rankingAdapter.players.get(0)).getPuntaje());
        assertEquals(500, PreferencesStore.getHighScore().intValue());
    }

    @Test
    public void sinSesionElRankingDelRoscoSoloPideIniciarSesionYElDeTriviaMuestraSuLista() throws Exception {
        StandInServers.start();
        enviar("ana", 300, "Ana");
        // The trivia board gets its own entry under a separate board name, with a score of 9.
        enviar("trivia", "beto", 9, "Beto");
        PreferencesStore.updateHighScore(150);

        // Both screens are built without a session, and only the rosco ranking needs one to show
        // its list.
        ActividadRanking rosco = Robolectric.buildActivity(ActividadRanking.class).setup().get();
        ActividadRankingTrivia trivia = Robolectric.buildActivity(ActividadRankingTrivia.class).setup().get();
        esperarLista(trivia);
        assertEquals("Beto", ((PuestoRanking) trivia.rankingAdapter.players.get(0)).getNombre());
        assertTrue(trivia.findViewById(R.id.ranking_list).isShown());
        // No rows and a visible prompt mean the rosco ranking loads nothing before sign-in.
        assertEquals(0, rosco.rankingAdapter.getItemCount());
        assertEquals(View.VISIBLE, rosco.loginPromptView.getVisibility());
        assertEquals(View.GONE, rosco.progressBar.getVisibility());

        // Signing in there with Google sends the best score and shows the list with the player's place.
        GoogleSignIn.account = new GoogleSignInAccount("lola", "lola@example.com", "Lola");
        // Clicking the prompt starts the Google sign-in screen for a result, and idling the looper
        // lets that start be recorded.
        rosco.findViewById(R.id.login_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This feeds RESULT_OK back to the activity that asked, as if the sign-in screen had
        // returned, and the activity then reads the account set above.
        shadowOf(rosco).receiveResult(shadowOf(rosco).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // The account is cleared at once so the static value does not leak into later tests.
        GoogleSignIn.account = null;
        esperarLista(rosco);
        assertEquals(View.GONE, rosco.loginPromptView.getVisibility());
        // The two rows are the posted 300 and the player's 150.
        assertEquals(2, rosco.rankingAdapter.getItemCount());
        PuestoRanking puesto = (PuestoRanking) rosco.rankingAdapter.players.get(1);
        assertTrue(puesto.isSoyYo());
        assertEquals("Lola", puesto.getNombre());
        assertEquals(150, puesto.getPuntaje());
    }

    /**
     * The parameter is ActividadRanking, so ActividadRankingTrivia is passed here as a subclass.
     * Up to 100 rounds of a 50 ms sleep and a main-looper idle, about 5 s, let the network reply
     * arrive and its posted work run. The loop stops at the first row and never fails by itself,
     * so a timeout shows up in the assertions that follow.
     */
    static void esperarLista(ActividadRanking ranking) throws Exception {
        for (int i = 0; i < 100 && ranking.rankingAdapter.getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
