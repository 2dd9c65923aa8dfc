/*
 * Runs the challenge save on an AsyncTask and reports only whether it worked. doInBackground turns
 * anything ChallengeSaveTask.guardar throws into false after an analytics event and a log line.
 * onPostExecute, on the main thread, calls the runner only for true.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.modelo.Desafio;

/**
 * Saves a fake challenge like a real one; only when the save worked does the runner post the
 * "X challenged you" notification.
 */
public final class FakeChallengeTask extends AsyncTask<Void, Void, Boolean> {
    public final Desafio desafio;
    public final TaskRunner runner;

    public FakeChallengeTask(Desafio desafio, TaskRunner runner) {
        this.desafio = desafio;
        this.runner = runner;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            ChallengeSaveTask.guardar(desafio);
            return true;
        } catch (Throwable e) {
            PasapalabraApplication.instance.logEvent("DESAFIO_FAKE", "GENERADO_ERROR", "");
            Log.e("Error", e.toString());
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean guardado) {
        // Unboxing is safe here because doInBackground returns only true or false.
        if (guardado) {
            runner.invoke();
        }
    }
}
