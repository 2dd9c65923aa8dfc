/*
 * Uses the realtime database through single reads and a push write, taking the default
 * FirebaseDatabase instance on each call. loadTrivia is the base read, cargarTrivia wraps it to
 * report through a ResultListener, and registrarNombre writes a nickname under a generated child
 * key.
 */
package unnamed;

import ar.com.beldedor.pasapalabra.modelo.Trivia;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * The trivia in the realtime database: its questions under "trivia", the players' trivia
 * nicknames under "usuarios_trivia".
 */
public final class TriviaRepository {

    /**
     * DelegateHolder reads the snapshot into a Trivia and hands it to the callback.
     */
    public final void loadTrivia(TriviaCallback callback) {
        // A single-value listener reads the node once and is then removed, so later edits to
        // trivia do not call back again.
        FirebaseDatabase.getInstance().getReference("trivia").addListenerForSingleValueEvent(new DelegateHolder(callback, 0));
    }

    public final void cargarTrivia(final ResultListener listener) {
        loadTrivia(new TriviaCallback() {
            @Override
            public void onTrivia(Trivia trivia) {
                listener.handleResult(trivia);
            }

            @Override
            public void onError(Exception exception) {
                listener.showError(exception);
            }
        });
    }

    /**
     * Keeps the nickname under a new key, which the listener gets as the player's trivia id.
     */
    public final void registrarNombre(String nombre, ResultListener listener) {
        // push creates the child key on the device before the write, so ref.getKey() is already
        // set when the success listener runs.
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("usuarios_trivia").push();
        // The key is handed on only after the write succeeds; a failure sends its exception to
        // showError.
        ref.setValue(nombre).addOnSuccessListener(unused -> listener.handleResult(ref.getKey()))
                .addOnFailureListener(listener::showError);
    }
}
