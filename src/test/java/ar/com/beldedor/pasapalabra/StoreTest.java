/*
 * Exercises the store screen: lives bought with coins through a confirm dialog, and coin packs
 * bought through BillingClient. A pack counts as paid only once its id is in PAID_BY_TEST.
 * CoinsTest.jugadora sets the coins and lives each test starts from. Every click is followed by a
 * main-looper idle, so dialogs and purchase callbacks have run before the stores are read.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ar.com.beldedor.pasapalabra.actividades.ActividadTienda;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PreferencesStore;

/** The store: lives bought with coins, coin packs through Play Billing. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    static ActividadTienda tienda() {
        ActividadTienda tienda = Robolectric.buildActivity(ActividadTienda.class).setup().get();
        // Idling once lets work posted during setup finish before the test starts clicking.
        shadowOf(Looper.getMainLooper()).idle();
        return tienda;
    }

    static AlertDialog dialogo() {
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog is cast to the AppCompat AlertDialog that the store shows.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void aceptar(AlertDialog dialogo) {
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unaVidaSeCompraConMonedasSuficientes() {
        CoinsTest.jugadora(100, 3, 0);
        tienda().findViewById(R.id.item_upper_corner).performClick();
        aceptar(dialogo());
        // 100 - 80 = 20, so one life costs 80 coins, and lives go from 3 to 4.
        assertEquals(20, PreferencesStore.getCoins().intValue());
        assertEquals(4, PreferencesStore.loadLives().getVidasActuales());
    }

    @Test
    public void sinMonedasSuficientesLaVidaNoSeCompra() {
        // 79 coins is one short of a life.
        CoinsTest.jugadora(79, 3, 0);
        ActividadTienda tienda = tienda();
        tienda.findViewById(R.id.item_upper_corner).performClick();
        AlertDialog dialogo = dialogo();
        assertEquals(tienda.getString(R.string.sin_monedas_mensaje), ((TextView) dialogo.findViewById(android.R.id.message)).getText().toString());
        // Accepting the no-coins message changes neither coins nor lives.
        aceptar(dialogo);
        assertEquals(79, PreferencesStore.getCoins().intValue());
        assertEquals(3, PreferencesStore.loadLives().getVidasActuales());
    }

    @Test
    public void laRecargaCompletaLlenaLasVidas() {
        CoinsTest.jugadora(400, 1, 0);
        tienda().findViewById(R.id.item_materia).performClick();
        aceptar(dialogo());
        // 400 - 350 = 50, and the full refill takes lives from 1 to 5.
        assertEquals(50, PreferencesStore.getCoins().intValue());
        assertEquals(5, PreferencesStore.loadLives().getVidasActuales());
    }

    @Test
    public void unPaqueteDeMonedasSinPagarNoSeAcredita() {
        CoinsTest.jugadora(10, 3, 0);
        ActividadTienda tienda = tienda();
        tienda.findViewById(R.id.item_bomb).performClick();
        // No paid purchase exists for this pack, so the error message shows and the balance stays
        // at 10.
        assertEquals(tienda.getString(R.string.purchase_error_message), ((TextView) dialogo().findViewById(android.R.id.message)).getText().toString());
        assertEquals(10, PreferencesStore.getCoins().intValue());
    }

    @Test
    public void unPaquetePagadoSeAcreditaUnaVez() {
        CoinsTest.jugadora(10, 3, 0);
        ActividadTienda tienda = tienda();
        // This marks the product id as paid for the purchase flow.
        BillingClient.PAID_BY_TEST.add("mil_monedas");
        tienda.findViewById(R.id.item_book).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second click on the same pack must not credit it again.
        tienda.findViewById(R.id.item_book).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 10 + 1000 = 1010, so the pack was credited exactly once.
        assertEquals(1010, PreferencesStore.getCoins().intValue());
        assertEquals(4, shadowOf(tienda).getResultCode());
    }
}
