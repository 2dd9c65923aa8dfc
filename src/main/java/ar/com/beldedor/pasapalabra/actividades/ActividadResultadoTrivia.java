/*
 * Shows the result of a finished trivia game. onCreate loads ads, awards one coin, displays the
 * session's score and stores it as the local record if it beats the saved one. When the user is
 * logged in, a new record is submitted to the world trivia ranking; otherwise the ranking position
 * is fetched. When the user is not logged in, a prompt to log in is shown instead, and
 * onLoginStateChanged submits the score once login completes. The click listeners lead to
 * continuarTrivia or irARanking.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Trivia;

import com.romainpiel.shimmer.ShimmerTextView;

import unnamed.AdFailedCallback;
import unnamed.ProveedorAnuncios;
import unnamed.DefaultAdCallback;
import unnamed.Defaults;
import unnamed.PreferencesStore;
import unnamed.RankingEndpoint;
import unnamed.ScoreAnimator;
import unnamed.ScoreErrorCallback;
import unnamed.ScoreResultCallback;
import unnamed.TriviaResultClickListener;
import unnamed.TriviaSession;
import unnamed.ViewClickDispatcher;

public class ActividadResultadoTrivia extends ActividadConLogin {

    public FrameLayout adContainer;
    public TextView messageView;
    public ShimmerTextView scoreView;
    public LinearLayout loginLayout;
    public View contentView;

    /**
     * The integer passed to each callback constructor selects the case it handles; rankingCallback
     * receives the position reply and scoreCallback the submission reply.
     */
    public final ScoreResultCallback rankingCallback = new ScoreResultCallback(this, 4);
    public final ScoreResultCallback scoreCallback = new ScoreResultCallback(this, 2);
    public final ScoreErrorCallback errorCallback = new ScoreErrorCallback(4);

    public View loginPromptView;
    public Object interstitialAd;

    /**
     * Runs after a login: it swaps the login prompt for the message view and submits the current
     * score, whether or not it is a new record.
     */
    @Override
    public final void onLoginStateChanged() {

        messageView.setVisibility(View.VISIBLE);
        loginPromptView.setVisibility(View.GONE);
        enviarPuntaje(getPuntaje());
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_result_trivia;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.contentView = findViewById(R.id.scroll);
        this.scoreView = findViewById(R.id.puntaje);
        this.adContainer = findViewById(R.id.adContainer);
        this.messageView = findViewById(R.id.info_message);
        this.loginPromptView = findViewById(R.id.login_to_rank_container);
        this.loginLayout = findViewById(R.id.login_results);
        findViewById(R.id.menu_item_trivia).setOnClickListener(new TriviaResultClickListener(this, 0));
        findViewById(R.id.login_results).setOnClickListener(new TriviaResultClickListener(this, 1));
        findViewById(R.id.skip).setOnClickListener(new TriviaResultClickListener(this, 2));
        findViewById(R.id.items).setOnClickListener(new TriviaResultClickListener(this, 3));
        // Unlike the challenge and ranking screens, both ads here always come from
        // ProveedorAnuncios, with no mediator check.
        ProveedorAnuncios.INSTANCE.loadBannerAd(this.adContainer, R.string.result_trivia_banner_ad_unit_id, this);
        ProveedorAnuncios.INSTANCE.loadInterstitialAd(R.string.interstitial_gameover_ad_unit_id, new DefaultAdCallback(0), new AdFailedCallback(this, 2), this);

        // One coin is added each time onCreate runs.
        PreferencesStore.addCoins(1);

        this.contentView.setOnClickListener(new ViewClickDispatcher(this, 4));

        int puntaje = getPuntaje();
        PasapalabraApplication.instance.logEvent("TRIVIA", "PARTIDA FINALIZADA", String.valueOf(puntaje));
        this.scoreView.setText(String.valueOf(puntaje));
        // Called before the login check so the record is stored locally even for a user who is not
        // logged in.
        boolean esNuevoRecord = guardarPuntajeMasAlto(puntaje);
        if (!Defaults.isLoggedIn()) {
            this.loginPromptView.setVisibility(View.VISIBLE);
            this.messageView.setVisibility(View.GONE);
        } else {
            this.messageView.setVisibility(View.VISIBLE);
            this.loginPromptView.setVisibility(View.GONE);
        }
        // A new record is highlighted, animated and submitted. Otherwise a logged-in user only
        // gets the current ranking position fetched.
        if (esNuevoRecord) {
            this.scoreView.setTextColor(getResources().getColor(R.color.rojo_marcador));
            new ScoreAnimator().animate(this.scoreView);
            enviarPuntaje(puntaje);
        } else {
            if (Defaults.isLoggedIn()) {
                obtenerPuesto();
            }
        }
    }

    public int getPuntaje() {
        // Reads the points of the shared TriviaSession, so the value is whatever that session
        // holds at the moment of the call.
        return TriviaSession.getInstance().points;
    }

    public void obtenerPuesto() {
        RankingEndpoint.TRIVIA_MUNDIAL.obtenerPuesto(this.rankingCallback);
    }

    /**
     * Strictly greater wins: with 12 stored, a score of 12 returns false and leaves the stored
     * value; 13 stores 13 and returns true. With nothing stored the default is 0, so a score of 0
     * is never a record.
     */
    public boolean guardarPuntajeMasAlto(int puntaje) {
        boolean nuevoPuntaje = false;
        SharedPreferences preferencias = PasapalabraApplication.instance.getSharedPreferences("pasapalabra_preferences", Context.MODE_PRIVATE);
        if (puntaje > preferencias.getInt("PREFERENCIA_PUNTAJE_MAS_ALTO_TRIVIA", 0)) {
            nuevoPuntaje = true;
        }
        if (nuevoPuntaje) {
            SharedPreferences.Editor editor = preferencias.edit();
            editor.putInt("PREFERENCIA_PUNTAJE_MAS_ALTO_TRIVIA", puntaje);
            editor.commit();
        }
        return nuevoPuntaje;
    }

    public void enviarPuntaje(int puntaje) {
        // Without a login the score is not sent; onLoginStateChanged sends it later.
        if (Defaults.isLoggedIn()) {
            RankingEndpoint.TRIVIA_MUNDIAL.enviarPuntaje(puntaje, this.scoreCallback, this.errorCallback);
        }
    }

    /**
     * If the session still holds a trivia, it is restarted and the game screen opens; otherwise
     * the trivia presentation screen opens. In both cases this screen finishes.
     */
    public void continuarTrivia() {
        Intent intent;
        Trivia trivia = TriviaSession.getInstance().trivia;
        if (trivia != null) {
            TriviaSession.getInstance().start(trivia);
            intent = new Intent(this, ActividadTrivia.class);
        } else {
            intent = new Intent(this, ActividadPresentacionTrivia.class);
        }
        startActivity(intent);
        finish();
    }

    public void irARanking() {
        // This screen is not finished, so going back from the ranking returns here.
        startActivity(new Intent(this, ActividadRankingTrivia.class));
    }
}
