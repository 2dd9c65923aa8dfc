/*
 * Routes callbacks from a ranking screen, a start activity, a friend-challenge adapter, a network
 * response and a trivia wheel to the object held in target. The constructor's target and kind
 * decide which cast each callback needs, and a method called on the wrong target type fails with
 * ClassCastException. onSuccess and onError go through dispatchResult and handleFailure, where
 * kind 3 means the start activity and any other kind means the challenge adapter. onResponse
 * passes an ObjectHolder that wraps this dispatcher to the ranking endpoint.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicioDesafio;
import ar.com.beldedor.pasapalabra.actividades.ActividadRanking;
import ar.com.beldedor.pasapalabra.adaptadores.AdaptadorAmigoDesafio;
import ar.com.beldedor.pasapalabra.api.ApiCallback;
import ar.com.beldedor.pasapalabra.api.leaderboards.LeaderboardAPI$GetLeaderboardCallback;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.triviamusical.actividades.ActividadRuedaTriviaMusical;

import com.android.volley.Response;

import java.util.LinkedList;
import java.util.List;

import rubikstudio.library.LuckyWheelView;

public final class TaskDispatcher implements LuckyWheelView.LuckyRoundItemSelectedListener, RankingCallback, Response.Listener<String>, ApiCallback {
    /**
     * Picks the branch in handleFailure and dispatchResult: 3 selects ActividadInicial, and any
     * other value selects AdaptadorAmigoDesafio.
     */
    public final int kind;
    /**
     * Each callback casts this to its own class, so its runtime type must match the callbacks that
     * will be invoked.
     */
    public Object target;

    public void onRefresh() {
        ((ActividadRanking) this.target).showErrorToast();
    }

    public void refreshList() {
        onRefresh();
    }

    public void refresh(LinkedList players) {
        showRanking(players);
    }

    public void showLoginPrompt() {
        ((ActividadRanking) this.target).loginPromptView.setVisibility(View.VISIBLE);
    }

    public void handleFailure(Exception exc) {
        switch (this.kind) {
            case 3:
                Log.e("ActividadInicial", "error: ", exc);
                ActividadInicial activity = (ActividadInicial) this.target;
                // getClass() acts only as a null check, so a null target throws here before
                // anything is posted.
                activity.getClass();
                activity.runOnUiThread(new InitialActivityRunnable(activity, 1));
                return;
            default:
                AdaptadorAmigoDesafio loader = (AdaptadorAmigoDesafio) this.target;
                // The progress dialog is cancelled inside a try that swallows any exception, so
                // the error runnable is still posted if cancelling fails.
                try {
                    loader.progreso.cancel();
                } catch (Exception e) {
                }
                loader.actividad.runOnUiThread(new ErrorRunnable(this, 5));
                return;
        }
    }

    public void dispatchResult(Object obj) {
        switch (this.kind) {
            case 3:
                // Kind 3 gets a List, which goes with the activity into a SwitchRunnable run on
                // the UI thread.
                List list = (List) obj;
                Activity activity = (ActividadInicial) this.target;
                activity.getClass();
                activity.runOnUiThread(new SwitchRunnable(1, activity, list));
                return;
            default:
                Desafio desafio = (Desafio) obj;
                AdaptadorAmigoDesafio loader = (AdaptadorAmigoDesafio) this.target;
                try {
                    loader.progreso.cancel();
                } catch (Exception e) {
                }
                // Opens the challenge-start screen with the Desafio as extra "desafio", then
                // finishes the adapter's activity.
                Intent intent = new Intent(loader.actividad, ActividadInicioDesafio.class);
                intent.putExtra("desafio", desafio);
                loader.actividad.startActivity(intent);
                loader.actividad.finish();
                return;
        }
    }

    /** A created challenge (the friend list's kind 6) goes on as a loaded one. */
    @Override
    public void onSuccess(Object respuesta) {
        dispatchResult(respuesta);
    }

    @Override
    public void onError(Exception error) {
        handleFailure(error);
    }

    /**
     * Ignores the response body; target must be a TaggedHolder whose secondary is a
     * RankingEndpoint, and obtenerPuesto reports back through an ObjectHolder that wraps this
     * dispatcher.
     */
    @Override
    public void onResponse(String str) {
        ((RankingEndpoint) ((TaggedHolder) this.target).secondary).obtenerPuesto(new ObjectHolder(this));
    }

    @Override
    public void LuckyRoundItemSelected(int index) {
        // Resets the wheel screen: the chosen playlist's icon, zero time and score, the disabled
        // info label and the full skip label, skipping any null view.
        ActividadRuedaTriviaMusical activity = (ActividadRuedaTriviaMusical) this.target;
        ImageView imageView = activity.wheelIcon;
        if (imageView != null) {
            imageView.setImageResource(activity.playlist.getResIcono());
        }
        TextView timeText = activity.timeView;
        if (timeText != null) {
            timeText.setText(R.string.str_tiempo_cero);
        }
        TextView scoreText = activity.scoreView;
        if (scoreText != null) {
            scoreText.setText(R.string.str_puntaje_cero);
        }
        TextView infoText = activity.infoView;
        if (infoText != null) {
            infoText.setText(R.string.str_btn_info_desactivado);
        }
        TextView skipText = activity.skipView;
        if (skipText != null) {
            skipText.setText(R.string.str_pasar_completo);
        }
        // infoView is read again as a plain View to attach the click listener.
        View view = activity.infoView;
        if (view != null) {
            view.setOnClickListener(new WheelTriviaClickListener(activity, 2));
        }
        // After 400 ms a kind-4 TaskRunnable runs for the activity on the Handler of the calling
        // thread's Looper.
        new Handler().postDelayed(new TaskRunnable(activity, 4), 400L);
    }

    public void showRanking(LinkedList linkedList) {
        ActividadRanking activity = (ActividadRanking) this.target;
        activity.progressBar.setVisibility(View.GONE);
        Log.i("ActividadRanking", linkedList.toString());
        PlayerListAdapter playerListAdapter = activity.rankingAdapter;
        // The adapter takes this list itself, without a copy, and notifyDataSetChanged then
        // redraws the rows.
        playerListAdapter.players = linkedList;
        playerListAdapter.notifyDataSetChanged();
    }

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
