/*
 * Works in two steps. doInBackground refills the given Vida and looks up a stored row for the
 * player id; it returns the stored row when one exists and otherwise saves the refilled object.
 * onPostExecute then writes whichever object came back to PreferencesStore on the main thread.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.modelo.Vida;

import java.util.Date;

/**
 * Registers the player's lives off the UI thread: the row already in the challenge store, or, for a
 * new player, a new row with every life. The device then keeps that row (PreferencesStore).
 */
public final class SaveLifeTask extends AsyncTask<Void, Void, Vida> {
    public final Vida vida;
    public final String facebookId;

    public SaveLifeTask(Vida vida, String facebookId) {
        this.vida = vida;
        this.facebookId = facebookId;
    }

    @Override
    protected Vida doInBackground(Void... params) {
        // The refill happens before the lookup, so the passed object is changed even when the
        // stored row is returned instead.
        vida.setVidasActuales(Vida.MAX_VIDAS);
        vida.setUltimaRecarga(new Date());
        try {
            Vida guardada = PasapalabraApplication.instance.getDynamoMapper().load(Vida.class, facebookId);
            if (guardada != null) {
                return guardada;
            }
            PasapalabraApplication.instance.getDynamoMapper().save(vida);
        } catch (Exception e) {
            Log.e("SaveLifeTask", "error guardando vida de " + facebookId, e);
        }
        return vida;
    }

    @Override
    protected void onPostExecute(Vida registrada) {
        PreferencesStore.saveLives(registrada);
    }
}
