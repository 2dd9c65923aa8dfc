/*
 * On a background thread, hands the session's history to
 * PreferencesStore.saveShownTriviaQuestions. The result type is Void and there is no
 * onPostExecute, so nothing runs on the UI thread afterwards.
 */
package unnamed;

import android.os.AsyncTask;

/**
 * Saves the questions shown in the round, so the next round puts them last.
 */
public final class TareaGuardarProgreso extends AsyncTask<Void, Void, Void> {
    public final TriviaSession session;
    public final int kind;

    public TareaGuardarProgreso(TriviaSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... params) {
        PreferencesStore.saveShownTriviaQuestions(this.session.history);
        return null;
    }
}
