/*
 * One adapter object answers several unrelated callback interfaces, each aimed at the screen or
 * receiver held in target. showError and handleResult branch on kind: kind 4 works on the
 * user-name screen and kind 5 on the challenge-result screen, and handleResult sends any other
 * kind to the trivia screen. The retrofit, task, reward and volley callbacks ignore kind and only
 * cast target to the type they need. So the object given to the constructor must match whichever
 * callback the adapter is registered for.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadConLogin;
import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;
import ar.com.beldedor.pasapalabra.actividades.ActividadNombreUsuarioTrivia;
import ar.com.beldedor.pasapalabra.actividades.ActividadResultadoDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadTrivia;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Trivia;
import ar.com.beldedor.triviamusical.modelo.Playlist;

import com.android.volley.VolleyError;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import okhttp3.Response;

import java.util.Objects;

import retrofit2.Callback;

// Shared adapter for many callbacks; kind selects the behaviour and target holds the object it works on.
public final class MultiCallbackAdapter implements ResultListener, Callback, OnCompleteListener, OnUserEarnedRewardListener, com.android.volley.Response.ErrorListener {
    /**
     * Fixed by the constructor. showError and handleResult branch on it.
     */
    public final int kind;
    /**
     * Unlike kind, this is not final. Every callback casts it, so its runtime type must match the
     * kind or callback in use, or the cast throws ClassCastException when the callback fires.
     */
    public Object target;

    @Override
    public final void showError(Exception exc) {
        // For kinds other than 4 and 5, the error is dropped without any visible effect.
        switch (this.kind) {
            case 4:
                ActividadNombreUsuarioTrivia actividadNombreUsuarioTrivia = (ActividadNombreUsuarioTrivia) this.target;
                // Re-enables the input and button and hides the loader so the user can try again,
                // then shows the name error text.
                actividadNombreUsuarioTrivia.nameInput.setEnabled(true);
                actividadNombreUsuarioTrivia.confirmButton.setEnabled(true);
                actividadNombreUsuarioTrivia.loadingIndicator.setVisibility(View.GONE);
                actividadNombreUsuarioTrivia.statusText.setText(R.string.error_nombre_usuario);
                actividadNombreUsuarioTrivia.statusText.setVisibility(View.VISIBLE);
                return;
            case 5:
                ((ActividadResultadoDesafio) this.target).runOnUiThread(new DispatchTask(2, this, exc));
                return;
            default:
                return;
        }
    }

    @Override
    public final void handleResult(Object obj) {
        switch (this.kind) {
            case 4:
                // For kind 4, the result string is saved as the user id, next to the trimmed name
                // read back from the input field.
                String str = (String) obj;
                ActividadNombreUsuarioTrivia actividadNombreUsuarioTrivia = (ActividadNombreUsuarioTrivia) this.target;
                String trim = actividadNombreUsuarioTrivia.nameInput.getText().toString().trim();
                SharedPreferences.Editor preferencesEditor = PreferencesStore.getPreferencesEditor();
                preferencesEditor.putString("PREFERENCIA_TRIVIA_NOMBRE_USUARIO", trim);
                preferencesEditor.putString("PREFERENCIA_TRIVIA_ID_USUARIO", str);
                // commit writes synchronously, so both preferences are stored before finish closes
                // the screen.
                preferencesEditor.commit();
                actividadNombreUsuarioTrivia.finish();
                return;
            case 5:
                Desafio desafio = (Desafio) obj;
                ActividadResultadoDesafio actividadResultadoDesafio = (ActividadResultadoDesafio) this.target;
                // The challenge is stored on the activity and also handed to DispatchTask with
                // code 1, which performs the UI update on the UI thread.
                actividadResultadoDesafio.desafio = desafio;
                actividadResultadoDesafio.runOnUiThread(new DispatchTask(1, this, desafio));
                return;
            default:
                // Any kind other than 4 or 5 lands here and treats the result as a Trivia. It
                // starts the shared session before cargarPreguntas loads the questions.
                Trivia trivia = (Trivia) obj;
                TriviaSession.getInstance().start(trivia);
                ActividadTrivia actividadTrivia = (ActividadTrivia) this.target;
                actividadTrivia.vistaCargando.setVisibility(View.GONE);
                actividadTrivia.textoCargando.setVisibility(View.VISIBLE);
                actividadTrivia.cargarPreguntas();
                return;
        }
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        // Throws a NullPointerException naming call if no call is given; th is passed on
        // unchecked.
        Objects.requireNonNull(call, "call");
        Log.i("PLAYLIST", "onFailure: " + th);
        ((PlaylistReceiver) this.target).onLoadFailed(th);
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response callResponse) {
        Objects.requireNonNull(call, "call");
        Log.i("PLAYLIST", "onResponse");
        Response response = callResponse.raw();
        // Success means the raw okhttp status is in 200..299. Anything else is reported as a
        // failure whose exception carries the response's status message.
        if (response.isSuccessful()) {
            Object obj = callResponse.body();
            // A successful response with a null body throws here instead of reaching onLoaded.
            Objects.requireNonNull(obj);
            ((PlaylistReceiver) this.target).onLoaded((Playlist) obj);
        } else {
            ((PlaylistReceiver) this.target).onLoadFailed(new Exception(response.message()));
        }
    }

    /**
     * Arguments are ordered target first, kind second.
     */
    public MultiCallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 0: the Firebase sign-in has finished: the player is set up as at process start,
        // and the login screen shows the new state.
        PasapalabraApplication.instance.setUpSignedInPlayer();
        ((ActividadConLogin) this.target).onLoginStateChanged();
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        // Kind 1: the rewarded video was watched to the end.
        ((ActividadMasMonedas) this.target).onRewardEarned();
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Kind 24: RankingEndpoint.obtenerRanking could not load the board.
        ((RankingCallback) this.target).refreshList();
    }
}
