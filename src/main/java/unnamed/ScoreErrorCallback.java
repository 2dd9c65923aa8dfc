/*
 * A Volley error listener for the score upload. It only writes a warning with the error message
 * under the RANKING tag, so nothing on screen changes and nothing is retried.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A score the ranking server did not take: the result screen keeps the local best and logs why.
 */
public final class ScoreErrorCallback implements Response.ErrorListener {
    public final int kind;

    public ScoreErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.w("RANKING", "No se pudo enviar el puntaje: " + error.getMessage());
    }
}
