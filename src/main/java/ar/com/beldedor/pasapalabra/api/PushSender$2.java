/*
 * Volley error listener that logs the failure message under the PushSender tag at info level, with
 * no retry or rethrow.
 */
package ar.com.beldedor.pasapalabra.api;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class PushSender$2 implements Response.ErrorListener {
    public PushSender$2(PushSender sender) {}

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.i("PushSender", "onErrorResponse: " + error.getMessage());
    }
}
