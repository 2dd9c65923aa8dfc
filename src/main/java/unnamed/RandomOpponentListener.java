package unnamed;

import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.modelo.Juego;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

/**
 * Answer to the random-opponent query of the game-mode screen: the first player found that is not
 * the current one becomes the rival of a new challenge; with nobody else, or a failed query, the
 * callback gets the failure.
 */
public final class RandomOpponentListener implements ValueEventListener {
    public ChallengeHelper helper;
    public DatabaseReference reference;
    public Juego game;
    public DataCallback callback;

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot jugador : snapshot.getChildren()) {
            if (!jugador.getKey().equals(Defaults.getUserId())) {
                Jugador rival = jugador.getValue(Jugador.class);
                rival.setFacebookId(jugador.getKey());
                helper.createChallenge(game, rival, callback::onChallengeChosen);
                return;
            }
        }
        callback.onFailure(new Exception("No hay rivales conectados"));
    }

    @Override
    public void onCancelled(DatabaseError error) {
        callback.onFailure(new Exception(error.getMessage()));
    }
}
