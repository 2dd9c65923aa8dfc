/*
 * Sends a push through Volley: it builds a JSON message with a "to" topic and a notification of
 * title and body, then POSTs it to the URL resource on the application's request queue. The
 * response and any error go to PushSender's two listeners.
 */
package unnamed;

import android.util.Log;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.api.PushSender;
import ar.com.beldedor.pasapalabra.api.PushSender$1;
import ar.com.beldedor.pasapalabra.api.PushSender$2;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a push notification to a player: the message goes to the player's topic
 * (topic prefix + uid), to which RecibidorDePushNotifications is subscribed on the rival's phone.
 */
public final class ChallengeNotifier {
    public static void sendNotification(String uid, String titulo, String cuerpo) {
        PasapalabraApplication app = PasapalabraApplication.instance;
        try {
            JSONObject mensaje = new JSONObject()
                    .put("to", "/topics/" + app.getString(R.string.topic_usuario_prefijo) + uid)
                    .put("notification", new JSONObject().put("title", titulo).put("body", cuerpo));
            // The request is only queued here and sendNotification returns at once; success or
            // failure arrives later at the PushSender listeners.
            app.getRequestQueue().add(new JsonObjectRequest(Request.Method.POST, app.getString(R.string.url_envio_push), mensaje,
                    new PushSender$1(PushSender.instance), new PushSender$2(PushSender.instance)));
        } catch (JSONException e) {
            // Only failures while building the JSON are caught; they are logged and nothing is
            // sent.
            Log.e("PushSender", "sendNotification: " + e);
        }
    }
}
