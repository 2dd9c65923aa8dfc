/*
 * Picks a rival for a new challenge from a snapshot of players. onDataChange drops the signed-in
 * user, then elegir walks the rest one at a time, and each step waits on a single read of that
 * player's name before it moves on. The four public fields must be set before the listener is
 * attached, because every path reads helper, reference, game or callback. A failure of either read
 * ends in callback.onFailure.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.Juego;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Answer to the random-opponent query of the game-mode screen: the first player found that is not
 * the current one and has a name under "Jugador/<id>/nombre" becomes the rival of a new challenge;
 * with nobody else, or a failed query, the callback gets the failure.
 */
public final class RandomOpponentListener implements ValueEventListener {
    public ChallengeHelper helper;
    public DatabaseReference reference;
    public Juego game;
    public DataCallback callback;

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Candidates are gathered first so the asynchronous walk in elegir can resume from one
        // shared iterator across callbacks.
        List<DataSnapshot> candidatos = new ArrayList<>();
        for (DataSnapshot jugador : snapshot.getChildren()) {
            if (!jugador.getKey().equals(Defaults.getUserId())) {
                candidatos.add(jugador);
            }
        }
        elegir(candidatos.iterator());
    }

    /** The user nodes under the app's node hold no name: it is read from the player's node. */
    private void elegir(Iterator<DataSnapshot> candidatos) {
        // Reached both when the snapshot held only the current user and when every candidate
        // lacked a name. For example, three nameless candidates mean three name reads, then this
        // failure.
        if (!candidatos.hasNext()) {
            callback.onFailure(new Exception("No hay rivales conectados"));
            return;
        }
        DataSnapshot jugador = candidatos.next();
        reference.child("Jugador").child(jugador.getKey()).child("nombre").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot nombre) {
                // A missing name skips that player and recurses with the same iterator, so the
                // next read starts at the following candidate.
                if (nombre.getValue(String.class) == null) {
                    elegir(candidatos);
                    return;
                }
                // The rival is built from the players snapshot, then its id is overwritten with
                // the node key and its name with the separately read value.
                Jugador rival = jugador.getValue(Jugador.class);
                rival.setFacebookId(jugador.getKey());
                rival.setNombre(nombre.getValue(String.class));
                helper.createChallenge(game, rival, callback::onChallengeChosen);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled name read ends the whole search through the outer onCancelled
                // instead of trying the next candidate.
                RandomOpponentListener.this.onCancelled(error);
            }
        });
    }

    @Override
    public void onCancelled(DatabaseError error) {
        callback.onFailure(new Exception(error.getMessage()));
    }
}
