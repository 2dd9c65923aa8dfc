package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadRequestDesafio;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.push.RecibidorDePushNotifications;
import ar.com.beldedor.pasapalabra.services.App42GCMService;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    static void recibir(String from, String... claves) {
        avisos().cancelAll();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("google.message_id", "m1");
        for (int i = 0; i < claves.length; i += 2) {
            bundle.putString(claves[i], claves[i + 1]);
        }
        Robolectric.buildService(RecibidorDePushNotifications.class).create().get().onMessageReceived(new RemoteMessage(bundle));
    }

    @Test
    public void notificacionAbreElMenuOLaUrl() {
        recibir("/topics/todos", "gcm.notification.title", "Pasapalabra", "gcm.notification.body", "Nuevo rosco");
        assertEquals(ActividadInicial.class.getName(), destino(ultima()).getComponent().getClassName());

        recibir("/topics/todos", "gcm.notification.body", "Mirá", "url", "https://example.org/novedades");
        assertEquals(Intent.ACTION_VIEW, destino(ultima()).getAction());
        assertEquals("https://example.org/novedades", destino(ultima()).getDataString());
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
        Intent servicio = shadowOf(PasapalabraApplication.instance).getNextStartedService();
        assertEquals(App42GCMService.class.getName(), servicio.getComponent().getClassName());
        Robolectric.buildService(App42GCMService.class, servicio).create().startCommand(0, 1);
        DesafioTest.esperar();
        assertEquals(ActividadRequestDesafio.class.getName(), destino(ultima()).getComponent().getClassName());
    }
}
