/*
 * Wraps the Graph API calls that read and write a player's coins, scores, purchases and name, and
 * copies fields of their JSON replies into Preferencias or the Firebase database. Each obtener
 * method runs only while FacebookLogin reports a valid token and hands the raw response to a
 * Receptor. The guardar and actualizar methods parse those replies, each reading only the first
 * element of the reply's data array. guardarMonedas chains both kinds: it fetches the coin
 * objects, records the existing object's id, then creates or updates the coin object.
 */
package ar.com.beldedor.pasapalabra.facebook;

import android.os.Bundle;
import android.util.Log;

import ar.com.beldedor.pasapalabra.modelo.Preferencias;

import com.crashlytics.android.core.CrashlyticsCore;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.firebase.database.FirebaseDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PasapalabraFacebookRequests {
    static final String TAG = PasapalabraFacebookRequests.class.getSimpleName();

    /**
     * Receives every finished response, error responses included, because no caller here checks
     * the error first.
     */
    public interface Receptor {
        void recibir(GraphResponse response);
    }

    /**
     * When not logged in it returns without ever calling receptor, so callers must not depend on a
     * reply arriving.
     */
    public static void obtenerMonedas(final Receptor receptor, Boolean asincrono) {
        if (FacebookLogin.estaLogueado()) {
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                    "me/objects/pasapalabra_beldedor:coin",
                    null,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        @Override
                        public final void onCompleted(GraphResponse response) {
                            receptor.recibir(response);
                        }
                    });

            // executeAsync delivers through the callback above, while executeAndWait blocks the
            // calling thread until the reply arrives, so false suits background threads only.
            if (asincrono) {
                request.executeAsync();
            } else {
                receptor.recibir(request.executeAndWait());
            }
        }
    }

    /**
     * Same flow as obtenerMonedas, against the user's score list.
     */
    public static void obtenerPuntajes(final Receptor receptor, Boolean asincrono) {
        if (FacebookLogin.estaLogueado()) {
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                    "/me/scores",
                    null,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        @Override
                        public final void onCompleted(GraphResponse response) {
                            receptor.recibir(response);
                        }
                    });

            if (asincrono) {
                request.executeAsync();
            } else {
                receptor.recibir(request.executeAndWait());
            }
        }
    }

    /**
     * Takes two asynchronous hops, the coin lookup and then a POST, and only the POST's reply
     * reaches receptor.
     */
    public static void guardarMonedas(final Receptor receptor, final Integer monedas) {
        if (FacebookLogin.estaLogueado()) {
            PasapalabraFacebookRequests.obtenerMonedas(new Receptor() {
                @Override
                public final void recibir(GraphResponse response) {
                    // Runs before getIdRequestMonedas is read below, so any id it records from the
                    // lookup can steer the create-or-update choice.
                    guardarIdMonedas(response);
                    JSONObject objeto = new JSONObject();

                    // For 30 coins the bundle's object string carries title "saldo" and data
                    // {"quantity":30}.
                    try {
                        objeto.put("title", "saldo");

                        JSONObject datos = new JSONObject();
                        datos.put("quantity", monedas);
                        objeto.put("data", datos);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("object", objeto.toString());
                    String idRequest = Preferencias.getIdRequestMonedas();

                    // Create the coin object the first time, otherwise update the existing one
                    if (idRequest == null) {
                        new GraphRequest(AccessToken.getCurrentAccessToken(),
                                "me/objects/pasapalabra_beldedor:coin",
                                bundle,
                                HttpMethod.POST,
                                new GraphRequest.Callback() {
                                    @Override
                                    public final void onCompleted(GraphResponse response) {
                                        try {
                                            // Records the id the server assigned to the new coin
                                            // object. A reply without a JSON body or an id ends in
                                            // the catch and records nothing, yet receptor is still
                                            // called.
                                            Preferencias.guardarIdRequestMonedas(response.getJSONObject().getString("id"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        Log.i(TAG, "Saldo creado: " + response);
                                        receptor.recibir(response);
                                    }
                                }).executeAsync();
                    } else {
                        // Posting to the object's own id path changes that object instead of
                        // creating another one.
                        new GraphRequest(AccessToken.getCurrentAccessToken(),
                                "/" + idRequest,
                                bundle,
                                HttpMethod.POST,
                                new GraphRequest.Callback() {
                                    @Override
                                    public final void onCompleted(GraphResponse response) {
                                        Log.i(TAG, "Saldo actualizado: " + response);
                                        receptor.recibir(response);
                                    }
                                }).executeAsync();
                    }
                }
            }, true);
        }
    }

    /**
     * Fetches the /me profile, whose name field guardarNombre reads.
     */
    public static void obtenerNombre(final Receptor receptor, Boolean asincrono) {
        if (FacebookLogin.estaLogueado()) {
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                    "/me",
                    null,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        @Override
                        public final void onCompleted(GraphResponse response) {
                            receptor.recibir(response);
                        }
                    });

            if (asincrono) {
                request.executeAsync();
            } else {
                receptor.recibir(request.executeAndWait());
            }
        }
    }

    /**
     * A reply without a JSON body logs the error to Crashlytics and skips Firebase, but the empty
     * name is still stored locally.
     */
    public static void guardarNombre(GraphResponse response) {
        String nombre = "";

        if (response.getJSONObject() != null) {
            // optString yields "" for a missing name. For "Ana María López" the lines below keep
            // "Ana María", and a single word stays whole.
            nombre = response.getJSONObject().optString("name", "");
            // Keep everything before the last space
            if (nombre != null && nombre.contains(" "))
                nombre = nombre.substring(0, nombre.lastIndexOf(" "));
            // Takes the user id from the current token and writes the name under Jugador, then
            // that id, then nombre.
            FirebaseDatabase.getInstance().getReference().child("Jugador").child(AccessToken.getCurrentAccessToken().getUserId()).child("nombre").setValue(nombre);
        } else {
            CrashlyticsCore.getInstance().logException(new Exception("Nombre no obtenido: " + response.getError()));
        }

        Preferencias.setNombreUsuario(nombre);
    }

    /**
     * A missing body or data field throws, which is caught and only logged. With several coin
     * objects, only the first id is kept.
     */
    public static void guardarIdMonedas(GraphResponse response) {
        try {
            JSONArray jsonArray = response.getJSONObject().getJSONArray("data");
            if (jsonArray.length() > 0) {
                Preferencias.setIdRequestMonedas(jsonArray.getJSONObject(0).getString("id"));
            } else {
                Log.i(TAG, "No tiene monedas");
            }
        } catch (Exception e) {
            Log.i(TAG, "Error");
            e.printStackTrace();
        }
    }

    /**
     * Merges the server quantity into the local balance once: the synchronized flag is set before
     * adding. For example, quantity 50 adds 50 on the first run and nothing on later runs.
     */
    public static void actualizarMonedas(GraphResponse response) {
        try {
            JSONArray jsonArray = response.getJSONObject().getJSONArray("data");
            if (jsonArray.length() > 0) {
                Integer monedas = jsonArray.getJSONObject(0).getJSONObject("data").getInt("quantity");
                if (!Preferencias.isMonedasSincronizadas()) {
                    // Marking first keeps a repeated response from adding the same coins again.
                    Preferencias.marcarMonedasSincronizadas();
                    Preferencias.agregarMonedas(monedas);
                }
            } else {
                Log.i(TAG, "No tiene monedas");
            }
        } catch (Exception e) {
            Log.i(TAG, "Error");
            e.printStackTrace();
        }
    }

    /**
     * Passes the first entry's score on, and actualizarPuntajeMasAlto decides whether it replaces
     * the stored best.
     */
    public static void actualizarPuntaje(GraphResponse response) {
        try {
            JSONArray jsonArray = response.getJSONObject().getJSONArray("data");
            if (jsonArray.length() > 0) {
                Integer puntajeMasAlto = jsonArray.getJSONObject(0).getInt("score");
                Preferencias.actualizarPuntajeMasAlto(puntajeMasAlto);
            } else {
                Log.i(TAG, "No tiene puntaje");
            }
        } catch (Exception e) {
            Log.i(TAG, "Error");
            e.printStackTrace();
        }
    }

    /**
     * Same flow as obtenerMonedas, for the purchase objects.
     */
    public static void obtenerCompras(final Receptor receptor, Boolean asincrono) {
        if (FacebookLogin.estaLogueado()) {
            GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(),
                    "me/objects/pasapalabra_beldedor:purchase",
                    null,
                    HttpMethod.GET,
                    new GraphRequest.Callback() {
                        @Override
                        public final void onCompleted(GraphResponse response) {
                            receptor.recibir(response);
                        }
                    });

            if (asincrono) {
                request.executeAsync();
            } else {
                receptor.recibir(request.executeAndWait());
            }
        }
    }

    /**
     * Stores the first purchase object's data.done string as the bought items. A missing done
     * field throws JSONException, which is only logged.
     */
    public static void guardarCompras(GraphResponse response) {
        try {
            JSONArray jsonArray = response.getJSONObject().getJSONArray("data");
            if (jsonArray.length() > 0) {
                JSONObject objecto = jsonArray.getJSONObject(0);
                Preferencias.setItemsComprados(objecto.getJSONObject("data").getString("done"));
            } else {
                Log.i(TAG, "No tiene compras");
            }
        } catch (Exception e) {
            Log.i(TAG, "Error");
            e.printStackTrace();
        }
    }
}
