/*
 * Robolectric tests drive the main menu activity through the splash hand-off, ad consent, banner
 * choice, the rating prompt and its challenge lists. Each test starts signed out, and signIn adds
 * a Firebase Google session where a player is needed. menu() builds the activity and pumps the
 * main looper until the refresh spinner stops, so the lists are filled before assertions. Shared
 * static state, such as consent flags, remote config and the launch count, is changed inside
 * try/finally or through relanzar, and the finally blocks put it back.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadSplash;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.RelacionJugadorDesafio;

import com.facebook.AccessToken;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.zenvovel.ads.banner.BannerAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import unnamed.ConfiguracionRemota;
import unnamed.LocaleManager;

/** The main menu: reached from the splash, with ad consent, its banner and the rating prompt, and its three challenge lists. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    @Before
    public void signedOut() {
        // Both sign-in sources are cleared so a session left by an earlier test can't fill this
        // test's menu; tests that need a player call signIn after this.
        FirebaseAuth.getInstance().signOut();
        AccessToken.setCurrentAccessToken(null);
    }

    static void signIn(String id, String nombre) {
        // The Google account's ID token becomes a Firebase credential; the Task the sign-in call
        // returns is ignored.
        String token = new GoogleSignInAccount(id, id + "@example.com", nombre).getIdToken();
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null));
    }

    /** Opens the menu and waits for its challenge load to show. */
    static ActividadInicial menu() throws InterruptedException {
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        // Polls at most 100 times at 20 ms, about two seconds, while the spinner shows, idling the
        // main looper each pass so callbacks from the load run; on timeout the menu comes back
        // still refreshing and the list checks fail instead of hanging.
        for (int i = 0; i < 100 && menu.swipeLayout.isRefreshing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return menu;
    }

    @Test
    public void menuShowsAfterTheSplash() throws InterruptedException {
        ActividadSplash splash = Robolectric.buildActivity(ActividadSplash.class).setup().get();
        Intent siguiente = null;
        // Up to 60 passes of 50 ms, three seconds in all, idling the looper so the splash's
        // delayed start can run; if nothing starts, siguiente stays null and the assertion below
        // throws.
        for (int i = 0; i < 60 && siguiente == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            siguiente = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(ActividadInicial.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A player in the EEA, not asked yet: the consent form comes first, then the ads start.
        ConsentInformation.getInstance(splash).inEea = true;
        // Both counters are read before the build so the checks measure increments, not totals
        // raised by earlier tests.
        int arranques = MobileAds.initializations;
        int formularios = ConsentForm.shown;
        try {
            ActivityController<ActividadInicial> controller = Robolectric.buildActivity(ActividadInicial.class, siguiente).setup();
            ActividadInicial menu = controller.get();
            assertEquals(View.VISIBLE, menu.findViewById(R.id.jugar).getVisibility());
            assertEquals(View.VISIBLE, menu.iniciarSesionMultijugador.getVisibility());
            assertEquals(formularios + 1, ConsentForm.shown);
            assertEquals(arranques + 1, MobileAds.initializations);
            // Recreating the activity must neither show the form again nor restart the ads: both
            // counts stay one above their starting values.
            controller.recreate();
            assertEquals(formularios + 1, ConsentForm.shown);
            assertEquals(arranques + 1, MobileAds.initializations);
        } finally {
            // The flag sits on an instance fetched through getInstance, so it is reset in finally
            // or it would stay set for the tests that follow.
            ConsentInformation.getInstance(splash).inEea = false;
        }
    }

    @Test
    public void theBannerFollowsTheAdMediator() {
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        assertTrue(menu.adView.getChildAt(0) instanceof AdView);
        // Writing into the activated remote-config map changes only menus created afterwards,
        // which is why a second menu is built below.
        Map<String, Object> remota = ConfiguracionRemota.getInstance().parameterHandler.activatedConfigs.getConfigs();
        remota.put("ad_mediator", "zenvovel");
        try {
            menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
            assertTrue(menu.adView.getChildAt(0) instanceof BannerAd);
        } finally {
            remota.remove("ad_mediator");
        }
    }

    /** A new process start, as the Application counts it. */
    static void relanzar() {
        // The cached LocaleManager is cleared first so onCreate runs with no existing instance, as
        // on a fresh process.
        LocaleManager.instance = null;
        PasapalabraApplication.instance.onCreate();
    }

    @Test
    public void theRatingPromptShowsFromTheThirdLaunchUntilPutOff() {
        // Launches one and two: the null check after the second shows the prompt is not yet due.
        Robolectric.buildActivity(ActividadInicial.class).setup();
        relanzar();
        Robolectric.buildActivity(ActividadInicial.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        relanzar();
        // Third launch: the rating dialog is up, titled with the rating library's title string.
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        AlertDialog pedido = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(pedido.isShowing());
        assertEquals(menu.getString(hotchemi.android.rate.R.string.rate_dialog_title), shadowOf(pedido).getTitle().toString());
        // The neutral button puts the prompt off; idling lets the dismissal run.
        pedido.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pedido.isShowing());
        // reset drops the record of the last dialog, so the null check after the fourth launch
        // sees only dialogs from that launch.
        ShadowAlertDialog.reset();
        relanzar();
        Robolectric.buildActivity(ActividadInicial.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void storedChallengeShowsInMyTurn() throws InterruptedException {
        signIn("ana", "Ana");
        Desafio desafio = new Desafio();
        desafio.setRetador(new Jugador("beto", "Beto", 0));
        desafio.setOponente(new Jugador("ana", "Ana", 0));
        desafio.setEstado(Desafio.EstadoPartida.EN_JUEGO);
        desafio.setTurnoJugadorId("ana");
        desafio.setPuntajeRetador(12L);
        // Stored before menu() is built, so the first load already returns it.
        ApiProvider.getInstance().api.guardarDesafio(desafio);
        // The relation links the signed-in player's id to the challenge's id.
        ApiProvider.getInstance().api.crearRelaciones(new RelacionJugadorDesafio("ana", desafio.getDynamoDBId()));

        ActividadInicial menu = menu();
        assertEquals(1, menu.partidasMiTurno.getChildCount());
        View fila = menu.partidasMiTurno.getChildAt(0);
        assertEquals("Beto", ((TextView) fila.findViewById(R.id.nombre_rival)).getText().toString());
        // The row formats puntaje_desafio with the not-played text for the signed-in player and
        // 12, the challenger's stored score.
        assertEquals(menu.getString(R.string.puntaje_desafio, menu.getString(R.string.puntaje_sin_jugar), "12"), ((TextView) fila.findViewById(R.id.puntaje_desafio)).getText().toString());
        assertEquals(View.GONE, menu.partidasMiTurnoVacio.getVisibility());
        assertEquals(0, menu.partidasSuTurno.getChildCount());
        assertEquals(View.VISIBLE, menu.partidasSuTurnoVacio.getVisibility());
        // The loaded lists keep their headings.
        assertEquals(View.VISIBLE, menu.findViewById(R.id.titulo_mi_turno).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.titulo_su_turno).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.titulo_finalizadas).getVisibility());
    }

    @Test
    public void withNoChallengesTheEmptyViewsShow() throws InterruptedException {
        signIn("carla", "Carla");
        ActividadInicial menu = menu();
        // With a signed-in player the multiplayer sign-in button is hidden, and with nothing
        // stored all three empty views show.
        assertEquals(View.GONE, menu.iniciarSesionMultijugador.getVisibility());
        assertEquals(View.VISIBLE, menu.partidasMiTurnoVacio.getVisibility());
        assertEquals(View.VISIBLE, menu.partidasSuTurnoVacio.getVisibility());
        assertEquals(View.VISIBLE, menu.partidasFinalizadasVacio.getVisibility());
    }

    @Test
    public void withoutNetworkTheOfflineViewShows() {
        signIn("dani", "Dani");
        // The app's ConnectivityManager reports no active network before the menu is built.
        shadowOf((android.net.ConnectivityManager) PasapalabraApplication.instance.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        assertEquals(View.VISIBLE, menu.noHayConexion.getVisibility());
        // The offline view replaces the content rather than covering it: the content is GONE.
        assertEquals(View.GONE, menu.contentView.getVisibility());
    }
}
