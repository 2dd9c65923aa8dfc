/*
 * Writes the current user's data into a Firebase Realtime Database node named by a string
 * resource, reads image questions from another such node, and subscribes to Firebase Cloud
 * Messaging topics. Three methods take the user's id, and sometimes name and avatar, from
 * Defaults. updateLastConnection also keeps a timestamp in private shared preferences.
 * createChallenge builds its result locally and returns it at once, while loadImageQuestions and
 * registerLife finish asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.Vida;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class ChallengeHelper {

    public static String getAppName() {
        return PasapalabraApplication.instance.getString(R.string.nodo_app);
    }

    public final void updateLastConnection() {
        long ahora = System.currentTimeMillis();
        // With no stored value the default 0 makes the difference the whole epoch time, so the
        // first call writes.
        long diferenciaMillis = ahora - PasapalabraApplication.instance.getSharedPreferences("pasapalabra_preferences", Context.MODE_PRIVATE).getLong("PREFERENCIA_ULTIMA_CONEXION", 0);
        // The last connection is written at most once per day
        if (diferenciaMillis > 86400000) {
            try {
                String idFacebook = Defaults.getFacebookId();
                // The write lands at <app node>/<user id>/ultimaConexion and is not awaited, so
                // the local timestamp below is saved even if the remote write later fails.
                FirebaseDatabase.getInstance().getReference().child(getAppName()).child(idFacebook).child("ultimaConexion").setValue(ahora);
                SharedPreferences.Editor preferencesEditor = PreferencesStore.getPreferencesEditor();
                preferencesEditor.putLong("PREFERENCIA_ULTIMA_CONEXION", ahora);
                // Any exception in this block is dropped; if it comes before this commit, the
                // stored timestamp stays as it was.
                preferencesEditor.commit();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The current user becomes challenger and first to move, and the given player becomes
     * opponent, both scored 0. The handler is called on the calling thread, and nothing is written
     * to the database here.
     */
    public final void createChallenge(Juego game, Jugador player, final ResponseHandler createChallengeHandler) {

        Desafio desafio = new Desafio();
        desafio.setJuego(game);

        String userId = Defaults.getFacebookId();
        String userName = Defaults.getUserName();
        String userPhotoUrl = Defaults.getAvatarUrl();
        Jugador retador = new Jugador(userId, userName, 0);
        retador.setUrlAvatar(userPhotoUrl);
        desafio.setRetador(retador);
        desafio.setRetadorId(userId);

        Jugador oponente = new Jugador(player.getFacebookId(), player.getNombre(), 0);
        oponente.setUrlAvatar(player.getAvatar());
        desafio.setOponente(oponente);
        desafio.setOponenteId(player.getFacebookId());

        desafio.setVersionTabla(1);
        desafio.setTurnoJugadorId(userId);
        desafio.setEstado(Desafio.EstadoPartida.EN_JUEGO);

        createChallengeHandler.onResponse(desafio);
    }

    /**
     * Queries the node named by a string resource, ordered by preguntas/imagen, for entries equal
     * to true. Each value the query yields reaches the handler.
     */
    public final void loadImageQuestions(final ResponseHandler loadImageQuestionsHandler) {
        // addValueEventListener stays registered, so the handler runs again on every later change;
        // on cancellation the handler is not called.
        FirebaseDatabase.getInstance().getReference().child(PasapalabraApplication.instance.getString(R.string.nodo_preguntas_imagen)).orderByChild("preguntas/imagen").equalTo(true).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                loadImageQuestionsHandler.onResponse(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public final void registerLife() {
        // Does nothing when no user is logged in; otherwise the life record is saved off the
        // calling thread.
        if (Defaults.isLoggedIn()) {
            String facebookId = Defaults.getFacebookId();
            Vida vida = new Vida();
            vida.setFacebookId(facebookId);
            new SaveLifeTask(vida, facebookId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Subscribes to the resource prefix plus topic and to "fake". Neither result is awaited.
     */
    public final void subscribeToTopic(String topic) {
        String topicName = PasapalabraApplication.instance.getString(R.string.topic_usuario_prefijo) + topic;
        FirebaseMessaging.getInstance().subscribeToTopic(topicName);
        FirebaseMessaging.getInstance().subscribeToTopic("fake");
    }
}
