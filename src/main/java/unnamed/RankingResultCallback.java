/*
 * One object serves as both Volley listeners for the score submission. Any successful response,
 * whatever its body, triggers activity.loadRanking, and any error only shows the toast, without a
 * retry.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.actividades.ActividadRanking;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Answer to the high-score submission: once the server has it the ranking is loaded; a failure
 * shows the loading error.
 */
public final class RankingResultCallback implements Response.Listener<String>, Response.ErrorListener {
    public final ActividadRanking activity;

    public RankingResultCallback(ActividadRanking activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.loadRanking();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showErrorToast();
    }
}
