/*
 * Shows the words of a finished game from the ResumenPartida passed in the intent, with native ads
 * mixed into the list. onCreate starts loading an interstitial and builds a QuestionAdapter with
 * the summary words. It then requests native ads, whose result goes to DispatchFunction. Without a
 * summary the screen closes at once. On back, a loaded interstitial is shown instead of closing.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.util.DialogoEnviarSugerencia;
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel.ResumenPartida;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.AdFailedCallback;
import unnamed.AdLoadedCallback;
import unnamed.ProveedorAnuncios;
import unnamed.ClickHandler;
import unnamed.DispatchFunction;
import unnamed.QuestionAdapter;

public class ActividadSolucion extends ActividadBasica {

    public RecyclerView summaryList;
    public QuestionAdapter summaryAdapter;
    /**
     * Declared as Object because it can hold an interstitial from either ad SDK; onBackPressed
     * checks the type before showing it.
     */
    public Object interstitialAd;
    public AlertDialog dialog;
    public RecyclerView solucion;

    /**
     * Builds a suggestion dialog bound to this activity and shows it.
     */
    public final void enviarSugerencia() {
        DialogoEnviarSugerencia.create(this).show();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.actividad_respuestas;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.summaryList = findViewById(R.id.answer_list);
        findViewById(R.id.continuar_boton).setOnClickListener(new ClickHandler(this, 6));
        // The interstitial starts loading before the intent is checked, so the request is sent
        // even when the screen then finishes for lack of a summary.
        ProveedorAnuncios.INSTANCE.loadInterstitialAd(R.string.interstitial_summary_ad_unit_id, new AdLoadedCallback(this, 3), new AdFailedCallback(this, 3), this);
        Intent intent = getIntent();
        ResumenPartida resumen = (ResumenPartida) intent.getSerializableExtra("EXTRA_RESUMEN_PARTIDA");
        // A missing "EXTRA_RESUMEN_PARTIDA" extra skips all list setup and finishes the activity.
        if (resumen != null) {
            this.summaryList.setLayoutManager(new LinearLayoutManager(this));
            QuestionAdapter adapter = new QuestionAdapter();
            adapter.items = new ArrayList<>();
            // Native ads are placed at list positions 3, 10 and 20.
            adapter.nativeAdIndices = Arrays.asList(new Integer[]{3, 10, 20});
            adapter.items2 = new ArrayList<>();
            this.summaryAdapter = adapter;
            this.summaryList.setAdapter(this.summaryAdapter);
            QuestionAdapter adapter2 = this.summaryAdapter;
            // The summary words replace the empty items2 list, and notifyDataSetChanged redraws
            // the list with them.
            adapter2.items2 = resumen.getPalabras();
            adapter2.notifyDataSetChanged();
            // The number of native ads to load comes from the summary_native_ad_count integer
            // resource.
            ProveedorAnuncios.INSTANCE.loadNativeAds(this, getResources().getInteger(R.integer.summary_native_ad_count), new DispatchFunction(this, 2));
            return;
        }
        finish();
    }

    @Override
    public final void onBackPressed() {
        // With an interstitial loaded, back only shows the ad; without one the activity finishes.
        if (this.interstitialAd != null) {
            Object ad = this.interstitialAd;
            if (ad instanceof InterstitialAd) {
                ((InterstitialAd) ad).show(this);
            } else if (ad instanceof com.zenvovel.ads.interstitial.InterstitialAd) {
                ((com.zenvovel.ads.interstitial.InterstitialAd) ad).showAd();
            }
        } else finish();
    }
}
