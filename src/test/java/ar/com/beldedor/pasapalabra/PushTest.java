package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadRequestDesafio;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.push.RecibidorDePushNotifications;
import ar.com.beldedor.pasapalabra.services.App42GCMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.List;

/** Push messages become notifications that open the right screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    static NotificationManager avisos() {
        return (NotificationManager) PasapalabraApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The one notification shown since the last cancelAll(). */
    static Notification ultima() {
        List<Notification> todas = shadowOf(avisos()).getAllNotifications();
        assertEquals(1, todas.size());
        return todas.get(0);
    }

    static Intent destino(Notification notificacion) {
        return shadowOf(notificacion.contentIntent).getSavedIntent();
    }

    static int enviados;

    /**
     * A push as Google Play services delivers it: a broadcast to firebase-messaging's receiver,
     * which binds to the app's messaging service and hands it the message.
     */
    static void recibir(String from, String... claves) throws InterruptedException {
        avisos().cancelAll();
        Context app = PasapalabraApplication.instance;
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName())
                .putExtra("from", from).putExtra("google.message_id", "m" + ++enviados);
        for (int i = 0; i < claves.length; i += 2) {
            push.putExtra(claves[i], claves[i + 1]);
        }
        // Robolectric creates no service for a bind: it is handed the app's messaging service's binder.
        Intent evento = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        RecibidorDePushNotifications servicio = Robolectric.buildService(RecibidorDePushNotifications.class, evento).create().get();
        shadowOf(PasapalabraApplication.instance).setComponentNameAndServiceForBindServiceForIntent(evento,
                new ComponentName(app, RecibidorDePushNotifications.class), servicio.onBind(evento));
        app.sendBroadcast(push);
        for (int i = 0; i < 100 && shadowOf(avisos()).getAllNotifications().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void notificacionAbreElMenuOLaUrl() throws InterruptedException {
        recibir("/topics/todos", "gcm.n.e", "1", "gcm.n.title", "Pasapalabra", "gcm.n.body", "Nuevo rosco");
        assertEquals(ActividadInicial.class.getName(), destino(ultima()).getComponent().getClassName());

        recibir("/topics/todos", "gcm.n.e", "1", "gcm.n.body", "Mirá", "url", "https://example.org/novedades");
        assertEquals(Intent.ACTION_VIEW, destino(ultima()).getAction());
        assertEquals("https://example.org/novedades", destino(ultima()).getDataString());
        // Both notices post in one channel of the app, not a new channel each.
        assertEquals(1, avisos().getNotificationChannels().size());
        assertNotNull(avisos().getNotificationChannel(ultima().getChannelId()));
    }

    @Test
    public void temaFakeGuardaUnDesafioYAvisa() throws Exception {
        DesafioTest.entrar("eva", "Eva");
        recibir("/topics/fake", "isFake", "true");
        DesafioTest.esperar();
        assertEquals("-1", ApiProvider.getInstance().api.obtenerDesafios("eva").get(0).getRetador().getFacebookId());
        assertEquals(ActividadInicial.class.getName(), destino(ultima()).getComponent().getClassName());
    }

    @Test
    public void avisoApp42AbreElPedidoDeDesafio() throws Exception {
        DesafioTest.entrar("fede", "Fede");
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory("ar.com.beldedor.pasapalabra")
                .putExtra("message", "{\"userId\":\"fede\",\"title\":\"Pasapalabra\",\"message\":\"Te desafiaron\"}");
        PasapalabraApplication.instance.sendOrderedBroadcast(intent, null);
        DesafioTest.esperar();
        // Robolectric matches receivers by action only, so firebase-messaging's receiver starts its
        // service as well (on a device the category keeps it out).
        Intent servicio = shadowOf(PasapalabraApplication.instance).getAllStartedServices().stream()
                .filter(s -> s.getComponent() != null).findFirst().get();
        assertEquals(App42GCMService.class.getName(), servicio.getComponent().getClassName());
        Robolectric.buildService(App42GCMService.class, servicio).create().startCommand(0, 1);
        DesafioTest.esperar();
        assertEquals(ActividadRequestDesafio.class.getName(), destino(ultima()).getComponent().getClassName());
        // From Android 8 on, a notice shows only in a channel that exists.
        assertNotNull(avisos().getNotificationChannel(ultima().getChannelId()));
        // The receiver's wake lock is let go once the push is handled.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }
}
