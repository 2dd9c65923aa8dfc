/*
 * An AsyncTask runs the static guardar off the main thread and returns any exception instead of
 * throwing it. onPostExecute, back on the main thread, then hands either the challenge or that
 * exception to the callback. guardar can also be called directly, in which case its exceptions
 * propagate to the caller.
 */
package unnamed;

import android.os.AsyncTask;

import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.api.PasapalabraAPI;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.RelacionJugadorDesafio;

/**
 * Saves a challenge in the challenge store, then one RelacionJugadorDesafio row per player so
 * that both find it in their lists. The callback gets the saved challenge, or the error.
 */
public class ChallengeSaveTask extends AsyncTask<Void, Void, Exception> {
    public final Desafio desafio;
    public final MultiCallbackAdapter callback;

    public ChallengeSaveTask(Desafio desafio, MultiCallbackAdapter callback) {
        this.desafio = desafio;
        this.callback = callback;
    }

    public static void guardar(Desafio desafio) {
        PasapalabraAPI api = ApiProvider.getInstance().api;
        // The challenge is saved first: a new one gets its generated key, which the rows need.
        api.guardarDesafio(desafio);
        // The challenger always gets a row, keyed by their id and the challenge's id, with the
        // game copied from the challenge.
        RelacionJugadorDesafio relacionRetador = new RelacionJugadorDesafio(desafio.getRetador().getFacebookId(), desafio.getDynamoDBId());
        relacionRetador.setJuego(desafio.getJuego());
        // An open challenge has no opponent yet: the one who joins gets a row when saving a turn.
        if (desafio.getOponente().esVacio()) {
            api.crearRelaciones(relacionRetador);
            return;
        }
        RelacionJugadorDesafio relacionOponente = new RelacionJugadorDesafio(desafio.getOponente().getFacebookId(), desafio.getDynamoDBId());
        relacionOponente.setJuego(desafio.getJuego());
        // With an opponent present, both rows go in a single crearRelaciones call.
        api.crearRelaciones(relacionRetador, relacionOponente);
    }

    @Override
    protected Exception doInBackground(Void... params) {
        try {
            guardar(desafio);
            return null;
        } catch (Exception e) {
            // Catching here stops the exception on the worker thread and makes it the task's
            // result, so it reaches the main thread as data.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Exception error) {
        // Each run reports exactly one outcome: handleResult with the saved challenge, or
        // showError.
        if (error == null) {
            callback.handleResult(desafio);
        } else {
            callback.showError(error);
        }
    }
}
