/*
 * Three leaderboard endpoints, each holding a private and a public base URL read from string
 * resources when the enum is initialized. enviarPuntaje sends a score under the logged-in user,
 * obtenerRanking fetches the list and obtenerPuesto the user's position. Each queues one Volley
 * request on the application's shared queue with the same retry policy. Without a logged-in user,
 * the methods that need one report failure synchronously and send nothing.
 */
package unnamed;

import android.net.Uri;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

public enum RankingEndpoint {
    GENERAL(R.string.leaderboardGeneralBaseUrl, R.string.leaderboardGeneralBaseUrlPublic),
    /**
     * Both URLs come from the same resource, so this constant's private and public base URLs are
     * equal.
     */
    TRIVIA_MUNDIAL(R.string.triviaLeaderboardBaseUrl, R.string.triviaLeaderboardBaseUrl),
    TRIVIA_MUSICAL(R.string.triviaMusicalGeneralBaseUrl, R.string.triviaMusicalGeneralBaseUrlPublic);

    private final String baseUrl;
    private final String baseUrlPublic;

    /**
     * Runs when the enum is first used, so PasapalabraApplication.instance must already be set or
     * class initialization fails.
     */
    RankingEndpoint(int baseUrlResId, int baseUrlPublicResId) {
        baseUrl = PasapalabraApplication.instance.getString(baseUrlResId);
        baseUrlPublic = PasapalabraApplication.instance.getString(baseUrlPublicResId);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getBaseUrlPublic() {
        return baseUrlPublic;
    }

    public void enviarPuntaje(Integer puntaje, Response.Listener<String> successListener, final Response.ErrorListener errorListener) {
        // A request goes out only if the login check passes and the user id is non-null; otherwise
        // the error listener is called directly.
        String usuario = null;
        if (Defaults.isLoggedIn()) {
            usuario = Defaults.getUserId();
        }
        if (usuario != null) {
            StringBuilder builder = new StringBuilder();
            // Base URL B, user u and score 50 give Badd/u/50/0/; a null score is appended as the
            // text null.
            builder.append(baseUrl).append("add/").append(usuario).append("/").append(puntaje)
                    .append("/0/");

            Uri uri = Uri.parse(builder.toString());
            // The token is added as one more path segment through Uri.Builder, which encodes
            // characters such as a slash, rather than by plain concatenation.
            uri = uri.buildUpon().appendPath(Defaults.getUserToken()).build();
            String url = uri.toString();

            Request stringRequest = new StringRequest(url, successListener, errorListener);
            // 5000 ms initial timeout, one retry and a backoff multiplier of 1, the same policy
            // all three requests use.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
            PasapalabraApplication.instance.getRequestQueue().add(stringRequest);
        } else {
            errorListener.onErrorResponse(new VolleyError("NO_USUARIO_RANKING"));
        }
    }

    public void obtenerRanking(final RankingCallback callback) {
        // Needs no logged-in user: it reads only the public base URL with the fixed path json/300.
        String url = baseUrlPublic + "json/300";
        Request req = new JsonObjectRequest(0, url, null, new CompositeCallbacks(21, this, callback, false), new MultiCallbackAdapter(callback, 24));

        req.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
        PasapalabraApplication.instance.getRequestQueue().add(req);
    }

    public void obtenerPuesto(final RankCallback callback) {
        String usuario = null;

        if (Defaults.isLoggedIn()) {
            usuario = Defaults.getUserId();
        }

        if (usuario != null) {
            String url = baseUrlPublic + "pipe-get/" + usuario;
            Request stringRequest = new StringRequest(url, new TaggedHolder(20, this, callback), new DelegateHolder(callback, 23));
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
            PasapalabraApplication.instance.getRequestQueue().add(stringRequest);
        } else {
            // Called synchronously on the caller's thread; no request is queued.
            callback.onNoUser();
        }
    }
}
