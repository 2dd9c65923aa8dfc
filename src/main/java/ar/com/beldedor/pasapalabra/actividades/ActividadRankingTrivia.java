/*
 * Shows the worldwide trivia ranking using the ranking screen inherited from ActividadRanking,
 * with this class's own layout and list item. onCreate first loads a banner through one of two ad
 * providers, chosen by the remote "ad_mediator" setting. It then starts loading the ranking and
 * shows the content. The ranking request goes to RankingEndpoint.TRIVIA_MUNDIAL, and its reply is
 * delivered to rankingListener. sendScore posts the locally stored high score to the same
 * endpoint.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AdsManager;
import unnamed.ConfiguracionRemota;
import unnamed.DelegateHolder;
import unnamed.PlayerListAdapter;
import unnamed.PreferencesStore;
import unnamed.ProveedorAnuncios;
import unnamed.RankingEndpoint;
import unnamed.RankingResultCallback;

public class ActividadRankingTrivia extends ActividadRanking {

    /**
     * Receives the ranking reply requested in loadRanking. It is created once per activity, so
     * every reload reuses the same listener.
     */
    public final DelegateHolder rankingListener = new DelegateHolder(this, 3);

    @Override
    public final int getLayoutResId() {
        return R.layout.actividad_ranking_trivia;
    }

    @Override
    public void loadRanking() {
        // The progress bar is made visible before the request is sent, so it is already showing
        // while the reply is pending.
        progressBar.setVisibility(View.VISIBLE);
        RankingEndpoint.TRIVIA_MUNDIAL.obtenerRanking(this.rankingListener);
    }

    @Override
    public final void refreshRanking() {

    }

    @Override
    public void sendScore() {
        int puntaje = PreferencesStore.getHighScore();
        // The same callback class is passed in both callback positions.
        RankingEndpoint.TRIVIA_MUNDIAL.enviarPuntaje(puntaje, new RankingResultCallback(this), new RankingResultCallback(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfiguracionRemota configuracionRemota = ConfiguracionRemota.getInstance();
        Intrinsics.checkNotNullExpressionValue(configuracionRemota, "getInstance(...)");
        // If the remote value equals the fixed mediator name exactly (the comparison is
        // case-sensitive), the banner comes from AdsManager; any other value uses
        // ProveedorAnuncios.
        String mediador = configuracionRemota.getString("ad_mediator");
        Log.d("AdsManagerProvider", "Mediator: " + mediador);
        (mediador.equals("zenvovel") ? AdsManager.INSTANCE : ProveedorAnuncios.INSTANCE).loadBannerAd(this.adContainer, R.string.common_ad_unit_id, this);
        // The ranking request is sent before the content becomes visible, so the content appears
        // while the progress bar is still showing.
        loadRanking();
        rankingContent.setVisibility(View.VISIBLE);
    }

    @Override
    public final void createAdapter() {
        rankingAdapter = new PlayerListAdapter(R.layout.item_general_ranking);
    }
}
