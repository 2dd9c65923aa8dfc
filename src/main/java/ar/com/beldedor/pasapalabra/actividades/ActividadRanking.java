/*
 * Ranking screen built on the login activity. onCreate binds views, loads a banner through the
 * mediator picked by ad_mediator and attaches a vertical list with PlayerListAdapter.
 * refreshRanking then either submits the stored high score or shows the login prompt. Logging in
 * swaps the prompt for the ranking content and submits the score. loadRanking shows the progress
 * bar and asks RankingEndpoint.GENERAL for the list.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.R;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AdsManager;
import unnamed.ClickHandler;
import unnamed.ConfiguracionRemota;
import unnamed.Defaults;
import unnamed.PlayerListAdapter;
import unnamed.PreferencesStore;
import unnamed.ProveedorAnuncios;
import unnamed.RankingEndpoint;
import unnamed.RankingResultCallback;
import unnamed.TaskDispatcher;

public class ActividadRanking extends ActividadConLogin {
    public View loginPromptView;
    public View rankingContent;
    public View progressBar;
    public FrameLayout adContainer;
    public PlayerListAdapter rankingAdapter;
    public RecyclerView ranking;
    public View layoutLogin;
    public View layoutInvitar;
    public FrameLayout adView;

    public final void invitarAmigosDeFacebook() {
        // Inviting goes through the generic share chooser from the base activity.
        shareApp();
    }

    @Override
    public final void onLoginStateChanged() {
        loginPromptView.setVisibility(View.GONE);
        rankingContent.setVisibility(View.VISIBLE);
        sendScore();
    }

    public void createAdapter() {
        // Not final, so a subclass can supply another adapter; onCreate sets whatever this assigns
        // on the list.
        rankingAdapter = new PlayerListAdapter(R.layout.lista_jugadores);
    }

    public final void showErrorToast() {
        Context appContext = getApplicationContext();
        int messageResId = R.string.loading_player_error;
        Toast toastMessage = Toast.makeText(appContext, messageResId, Toast.LENGTH_SHORT);
        toastMessage.show();
    }

    public void refreshRanking() {
        // Only logged-in users submit a score. Otherwise the prompt replaces the ranking content
        // that onCreate has just made visible.
        if (Defaults.isLoggedIn()) {
            sendScore();
        } else {
            loginPromptView.setVisibility(View.VISIBLE);
            rankingContent.setVisibility(View.GONE);
        }
    }

    public void sendScore() {
        // Sends the stored high score, passing two separate RankingResultCallback instances, both
        // bound to this activity.
        RankingEndpoint.GENERAL
                .enviarPuntaje(
                        PreferencesStore.getHighScore(),
                        new RankingResultCallback(this),
                        new RankingResultCallback(this));
    }

    public void loadRanking() {
        progressBar.setVisibility(View.VISIBLE);
        RankingEndpoint.GENERAL.obtenerRanking(new TaskDispatcher(this, 4));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ranking;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerView rankingList = findViewById(R.id.ranking_list);
        loginPromptView = findViewById(R.id.ranking_login_message);
        rankingContent = findViewById(R.id.ayuda);
        progressBar = findViewById(R.id.progress_bar);
        adContainer = findViewById(R.id.ad_container);

        findViewById(R.id.ayuda_ranking).setOnClickListener(new ClickHandler(this, 5));
        ConfiguracionRemota config = ConfiguracionRemota.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance(...)");
        // equals is called on the remote value, so it must be non-null. "zenvovel" picks
        // AdsManager and any other value picks ProveedorAnuncios.
        String mediator = config.getString("ad_mediator");
        Log.d("AdsManagerProvider", "Mediator: ".concat(mediator));
        (mediator.equals("zenvovel") ? AdsManager.INSTANCE : ProveedorAnuncios.INSTANCE)
                .loadBannerAd(adContainer, R.string.ad_banner_ranking_unit_id, this);

        // Layout manager and adapter are set before refreshRanking, so a ranking can be displayed
        // as soon as it arrives.
        rankingList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        createAdapter();
        rankingList.setAdapter(rankingAdapter);
        rankingContent.setVisibility(View.VISIBLE);
        refreshRanking();
    }

    @Override
    public final void onResume() {
        super.onResume();

        View botonInfo = findViewById(R.id.ayuda_ranking);
        // repeat(-1) loops the Tada animation without end, and each onResume starts it again on
        // the same view.
        YoYo.with(Techniques.Tada)
                .duration(1000)
                .repeat(-1)
                .playOn(botonInfo);
    }
}
