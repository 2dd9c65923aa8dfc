/*
 * Covers coins and lives on the menu, shop, more-coins, pre-game suggestion and no-lives screens.
 * Each test first stores a signed-in player with a given balance, lives and refill time through
 * jugadora. It then builds one screen with Robolectric and reads its counters through texto, which
 * idles the main looper so that posted updates have reached the views. The mediator test writes
 * straight into the activated remote-config map and removes its key in finally, so later tests
 * keep the default ad class.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.actividades.ActividadNoHayVidas;
import ar.com.beldedor.pasapalabra.actividades.ActividadSugerenciaGanarMonedasAntesDeJugar;
import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;
import ar.com.beldedor.pasapalabra.modelo.Vida;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.Map;

import unnamed.ConfiguracionRemota;
import unnamed.PreferencesStore;

/** Coin and life counters, the more-coins screen with its rewarded video, lives refilling, no-lives screen. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    /** Signs Ana in with this many coins and lives, the last life refilled minutosAtras minutes ago. */
    static void jugadora(int monedas, int vidas, long minutosAtras) {
        // The claims are URL-safe Base64 without line breaks. They sit in the middle of three
        // dot-separated parts, the shape of a JWT id token.
        String claims = Base64.encodeToString("{\"sub\":\"ana\",\"name\":\"Ana\"}".getBytes(), Base64.URL_SAFE | Base64.NO_WRAP);
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h." + claims + ".s", null));
        PreferencesStore.setCoins(monedas);
        Vida vida = new Vida();
        vida.setFacebookId("ana");
        vida.setVidasActuales(vidas);
        // Converts minutes to milliseconds in long arithmetic. For example, 45 minutes puts the
        // last refill 2,700,000 ms before now.
        vida.setUltimaRecarga(new Date(System.currentTimeMillis() - minutosAtras * 60000));
        PreferencesStore.saveLives(vida);
    }

    /**
     * Idles before reading, so that work posted to the main looper, such as a timer tick or a load
     * finished on another thread, is already on screen. The id must belong to a TextView, or the
     * cast throws.
     */
    static String texto(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void losContadoresMuestranSaldoVidasYTiempoYLlevanALaTiendaYAMasMonedas() {
        jugadora(120, 3, 5);
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        assertEquals("120", texto(menu, R.id.coins_textview));
        assertEquals("3", texto(menu, R.id.lives_value));
        // Only the mm:ss shape with 14 or 15 minutes is checked, so the test does not depend on
        // how many seconds pass while it runs.
        assertTrue(texto(menu, R.id.timer).matches("1[45]:\\d\\d"));
        menu.findViewById(R.id.text_coins).performClick();
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // screen started by the lives click.
        assertEquals(ActividadMasMonedas.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.image_lives).performClick();
        assertEquals(ActividadTienda.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unJugadorNuevoRecibeTodasSusVidas() throws InterruptedException {
        jugadora(0, 0, 0);
        // Removes the stored lives record so the shop starts with none. The loop then polls up to
        // 20 × 50 ms for a record to appear; if none does, the loop just ends and the assertion
        // below decides.
        PasapalabraApplication.instance.getSharedPreferences("pasapalabra_preferences", 0).edit().remove("PREFERENCIA_VIDA").commit();
        ActividadTienda tienda = Robolectric.buildActivity(ActividadTienda.class).setup().get();
        for (int i = 0; i < 20 && PreferencesStore.loadLives() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("5", texto(tienda, R.id.lives_value));
    }

    @Test
    public void unVideoRecompensadoSumaSusMonedasUnaSolaVez() {
        jugadora(5, 3, 0);
        ActividadMasMonedas pantalla = Robolectric.buildActivity(ActividadMasMonedas.class).setup().get();
        pantalla.findViewById(R.id.watch_ad).performClick();
        // From 5 coins the video brings the balance to 15, a reward of 10. It is checked both in
        // the store and on screen, and result code 2 is what the caller receives after finish.
        assertEquals(15, PreferencesStore.getCoins().intValue());
        assertEquals("15", texto(pantalla, R.id.coins_textview));
        pantalla.finish();
        assertEquals(2, shadowOf(pantalla).getResultCode());
    }

    @Test
    public void antesDeJugarElVideoSumaYVuelveAlRosco() {
        jugadora(0, 3, 0);
        ActividadSugerenciaGanarMonedasAntesDeJugar pantalla = Robolectric.buildActivity(ActividadSugerenciaGanarMonedasAntesDeJugar.class).setup().get();
        pantalla.findViewById(R.id.ver_anuncio).performClick();
        // Starting from 0, the same reward of 10 is added, and the screen closes itself so the
        // player goes back to the game.
        assertEquals(10, PreferencesStore.getCoins().intValue());
        assertTrue(pantalla.isFinishing());
    }

    @Test
    public void lasVidasSeRecarganConElReloj() {
        // The assertions fit one life every 20 minutes. A refill 45 minutes back adds two lives,
        // taking 2 to 4, and leaves 5 minutes into the next one, hence 14 or 15 minutes on the
        // timer. The same 15-minute reading after 5 minutes fits the menu test.
        jugadora(0, 2, 45);
        ActividadTienda pantalla = Robolectric.buildActivity(ActividadTienda.class).setup().get();
        assertEquals("4", texto(pantalla, R.id.lives_value));
        assertEquals(4, PreferencesStore.loadLives().getVidasActuales());
        assertTrue(texto(pantalla, R.id.timer).matches("1[45]:\\d\\d"));
    }

    @Test
    public void sinVidasElAnuncioSeMuestraYAtrasVuelve() {
        jugadora(0, 0, 0);
        ActividadNoHayVidas pantalla = Robolectric.buildActivity(ActividadNoHayVidas.class).setup().get();
        // With no ad_mediator key in remote config, the interstitial is the Google Mobile Ads
        // class.
        assertTrue(pantalla.interstitial instanceof com.google.android.gms.ads.interstitial.InterstitialAd);
        pantalla.onBackPressed();
        assertTrue(pantalla.isFinishing());
    }

    @Test
    public void conElMediadorZenvovelElAnuncioEsDeZenvovel() {
        // The map reached through these fields is the one the app reads, so the put changes the
        // mediator for every screen built afterwards in this process. The finally block undoes it
        // even when an assertion fails.
        Map<String, Object> remota = ConfiguracionRemota.getInstance().parameterHandler.activatedConfigs.getConfigs();
        remota.put("ad_mediator", "zenvovel");
        try {
            jugadora(0, 0, 0);
            ActividadNoHayVidas pantalla = Robolectric.buildActivity(ActividadNoHayVidas.class).setup().get();
            assertTrue(pantalla.interstitial instanceof com.zenvovel.ads.interstitial.InterstitialAd);
            // Tapping the ads button is expected to close the screen, just as back does in the
            // test above.
            pantalla.findViewById(R.id.ver_anuncios).performClick();
            assertTrue(pantalla.isFinishing());
        } finally {
            remota.remove("ad_mediator");
        }
    }
}
