/*
 * Volley success listener that logs each JSON response under the PushSender tag and does nothing
 * else.
 */
package ar.com.beldedor.pasapalabra.api;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONObject;

public class PushSender$1 implements Response.Listener<JSONObject>{
    public PushSender$1(PushSender sender) {}

    @Override
    public void onResponse(JSONObject response) {
        Log.i("PushSender", "onResponse: " + response);
    }
}
