/*
 * Talks to remote leaderboards over HTTP through Volley, with one enum constant per board. Each
 * constant holds a write base URL and a public read base URL, both read from string resources.
 * addScore sends the logged-in user's score as GET path segments. fetchRanking reads the user's
 * own pipe-separated record and, when the local high score is higher, uploads that score and reads
 * the record again. fetchTopRanking reads the json/300 listing and then calls fetchRanking to
 * merge in the user's own entry and renumber the list. All requests share one timeout-and-retry
 * policy and report through listeners or callbacks rather than return values.
 */
package ar.com.beldedor.pasapalabra.api.leaderboards;

import android.net.Uri;
import android.util.Log;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.PuestoRanking;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Defaults;
import unnamed.PreferencesStore;

public enum LeaderboardAPI$Leaderboard {
    GENERAL(
            R.string.leaderboardGeneralBaseUrl,
            R.string.leaderboardGeneralBaseUrlPublic
    ),
    TRIVIA_MUNDIAL(
            R.string.triviaLeaderboardBaseUrl,
            R.string.triviaLeaderboardBaseUrl
    ),
    TRIVIA_MUSICAL(
            R.string.triviaMusicalGeneralBaseUrl,
            R.string.triviaMusicalGeneralBaseUrlPublic
    )
    ;

    public final String baseUrl;
    public final String publicBaseUrl;

    /**
     * Runs when the enum class initializes, so PasapalabraApplication.instance must already be
     * set. TRIVIA_MUNDIAL passes the same resource for both URLs, so it reads and writes through
     * one base.
     */
    LeaderboardAPI$Leaderboard(int baseUrl, int publicBaseUrl) {
        this.baseUrl = PasapalabraApplication.instance.getString(baseUrl);
        this.publicBaseUrl = PasapalabraApplication.instance.getString(publicBaseUrl);
    }

    /**
     * Without a logged-in user, no request is sent and onError is called at once on the caller's
     * thread, with a VolleyError whose message is NO_USUARIO_RANKING.
     */
    public void addScore(Integer score,
                         Response.Listener<String> onSuccess,
                         Response.ErrorListener onError)
    {
        String facebookId;

        if(Defaults.isLoggedIn()) {
            facebookId = Defaults.getFacebookId();
        }
        else {
            facebookId = null;
        }

        if(facebookId != null) {

            StringBuilder joiner = new StringBuilder();
            // The id and score go in as raw path text after baseUrl, with no separator added; for
            // example, id 42 and score 150 give baseUrl + add/42/150/0/.
            joiner.append(baseUrl).append("add/").append(facebookId).append("/");
            joiner.append(score).append("/0/");

            Uri uri = Uri.parse(joiner.toString());
            Uri.Builder builder = uri.buildUpon();
            // appendPath percent-encodes the user name as the last segment, so Ana Paz becomes
            // Ana%20Paz and a slash in the name cannot add segments.
            String url = builder.appendPath(Defaults.getUserName()).build().toString();

            StringRequest request = new StringRequest(Request.Method.GET, url, onSuccess, onError);
            // Sets a 5000 ms initial timeout, at most one retry and a backoff multiplier of 1.
            request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
            // All calls share one request queue built from the application context.
            PasapalabraApplication.instance.getRequestQueue().add(request);

        } else {
            onError.onErrorResponse(new VolleyError("NO_USUARIO_RANKING"));
        }
    }

    /**
     * Reports null when the board holds no record for the user. Reports onError when nobody is
     * logged in or the request fails. The result arrives later, from the Volley listener.
     */
    public void fetchRanking(final LeaderboardAPI$LeaderboardCallback callback) {
        String facebookId;
        if(Defaults.isLoggedIn()) {
            facebookId = Defaults.getFacebookId();
        }
        else {
            facebookId = null;
        }

        if(facebookId != null) {

            String url = publicBaseUrl + "pipe-get/" + facebookId;

            StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    // An empty body means no record exists for this id, and it is delivered as
                    // null rather than as an error.
                    if (response.isEmpty()) {
                        callback.onRankingReceived(null);
                        return;
                    }

                    // Fields are pipe-separated: id, score, ..., name, ..., position
                    String data = response.trim();
                    String[] lines = data.split("\\|");

                    // For example, 42|150|0|Ana|x|7 gives id 42, score 150, name Ana and position
                    // 7; the position always comes from the last field, whatever the field count.
                    Integer puntajeRecibido = Integer.valueOf(lines[1]);
                    Integer puestoRecibido = Integer.valueOf(lines[lines.length - 1]);
                    String nombreRecibido = String.valueOf(lines[3]);
                    String facebookIdRecibido = String.valueOf(lines[0]);
                    int puntaje = PreferencesStore.getHighScore();

                    PuestoRanking puesto = new PuestoRanking();
                    puesto.setPuntaje(puntajeRecibido);
                    puesto.setPuesto(puestoRecibido);
                    puesto.setNombre(nombreRecibido);
                    puesto.setFacebookId(facebookIdRecibido);
                    // Marks this record as the current user's, so the object that fetchTopRanking
                    // merges into its list carries the flag.
                    puesto.setSoyYo(true);

                    // When the local high score is higher, for example 200 against 150, the code
                    // uploads 200 and fetches again, so the caller gets the position after the
                    // upload. An equal or lower local score returns the server record as is.
                    if (puntaje > puntajeRecibido) {
                        addScore(puntaje, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                fetchRanking(new LeaderboardAPI$LeaderboardCallback() {
                                    @Override
                                    public void onRankingReceived(PuestoRanking puesto) {
                                        Log.i("LeaderboardAPI", "puestoRecibido registro nuevo: " + puesto);
                                        callback.onRankingReceived(puesto);
                                    }

                                    @Override
                                    public void onError() {
                                        callback.onError();
                                    }
                                });
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                callback.onError();
                            }
                        });

                    } else {
                        Log.i("LeaderboardAPI", "puestoRecibido el que estaba: " + puestoRecibido);
                        callback.onRankingReceived(puesto);
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    callback.onError();
                }
            });

            request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
            PasapalabraApplication.instance.getRequestQueue().add(request);

        } else {
            callback.onError();
        }
    }

    /**
     * Fails as a whole through onError when the user's own ranking fails, including when nobody is
     * logged in, because the merge waits on fetchRanking.
     */
    public void fetchTopRanking(final LeaderboardAPI$GetLeaderboardCallback callback) {
        String url = publicBaseUrl + "json/300";
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    final LinkedList<PuestoRanking> list = new LinkedList<PuestoRanking>();
                    JSONArray jsonArray = response
                            .getJSONObject("dreamlo")
                            .getJSONObject("leaderboard")
                            .getJSONArray("entry");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // optJSONObject skips non-object entries instead of throwing. A missing or
                        // non-integer score makes getInt throw, and the catch turns that into
                        // onError.
                        JSONObject entry = jsonArray.optJSONObject(i);
                        if (entry != null) {
                            PuestoRanking puesto = new PuestoRanking()       ;
                            // The entry's text field holds the display name, and its name field
                            // holds the user id.
                            puesto.setNombre(entry.optString("text"));
                            puesto.setPuntaje(entry.getInt("score"));
                            puesto.setFacebookId(entry.optString("name"));
                            list.add(puesto);
                        }
                    }

                    // Merge the user's own position into the top list and renumber it
                    fetchRanking(new LeaderboardAPI$LeaderboardCallback() {
                        @Override
                        public void onRankingReceived(PuestoRanking puesto) {
                            if(puesto != null) {
                                // Membership is decided by PuestoRanking.equals. A matching entry
                                // is replaced by the user's own object, reinserted at the index
                                // given by its reported position.
                                if (list.contains(puesto)) {
                                    list.remove(puesto);
                                    list.add(puesto.getPuesto(), puesto);
                                } else {
                                    // A user missing from the fetched list is appended at the end;
                                    // if 300 entries were parsed, the user becomes position 301.
                                    list.add(puesto);
                                }
                            }
                            // Positions are overwritten by list order, starting at one, so any
                            // position that came from the server is discarded.
                            for(int i = 0; i < list.size(); i++) {
                                list.get(i).setPuesto(i + 1);
                            }
                            callback.onLeaderboardReceived(list);
                        }

                        @Override
                        public void onError() {
                            callback.onError();
                        }
                    });

                } catch (JSONException ex) {
                    callback.onError();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                callback.onError();
            }
        });

        request.setRetryPolicy(new DefaultRetryPolicy(5000, 1, 1));
        PasapalabraApplication.instance.getRequestQueue().add(request);
    }
}
