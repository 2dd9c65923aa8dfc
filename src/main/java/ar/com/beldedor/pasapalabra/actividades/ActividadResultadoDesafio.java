/*
 * Closes out one turn of a challenge between two players. onCreate binds the views and starts
 * loading a result interstitial. It then reads the Desafio from the intent and calls
 * finalizarDesafio. That method records the score on whichever side of the challenge the current
 * user plays, notifies the other player, and saves the challenge in the background. onBackPressed
 * shows the loaded interstitial, if there is one, instead of closing the screen.
 * mostrarResultadoFinal and animarConfeti swap the visible panels and fire confetti over the
 * banner views.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Desafio;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.plattysoft.leonids.ParticleSystem;

import info.hoang8f.widget.FButton;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AdFailedCallback;
import unnamed.AdLoadedCallback;
import unnamed.AdsManager;
import unnamed.ChallengeNotifier;
import unnamed.ChallengeSaveTask;
import unnamed.ConfiguracionRemota;
import unnamed.Defaults;
import unnamed.MultiCallbackAdapter;
import unnamed.PreferencesStore;
import unnamed.ProveedorAnuncios;
import unnamed.ResultClickListener;

public class ActividadResultadoDesafio extends ActividadResultado {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Declared as Object because it can hold an interstitial from either ad SDK; onBackPressed
     * checks the type to pick the matching show call.
     */
    public Object interstitialAd;
    public Desafio desafio;
    public ProgressDialog progressDialog;

    public TextView titleView;
    public TextView subtitleView;
    public FButton actionButton;
    public View hiddenPanel;
    public View secondaryPanel;
    public View finalPanel;
    public View layoutResultado;
    public View botonInvitar;
    public TextView textoEstado;
    public TextView textoResultado;
    public TextView textoPuntajeRival;

    @Override
    public final int getLayoutResId() {
        return R.layout.actividad_resultado_desafio;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = findViewById(R.id.actionbar_title);
        subtitleView = findViewById(R.id.actionbar_subtitle);
        actionButton = findViewById(R.id.elegirOtroAdversario);
        hiddenPanel = findViewById(R.id.enviarDesafio);
        secondaryPanel = findViewById(R.id.secondary_panel);
        finalPanel = findViewById(R.id.enviarDesafioInicial);
        layoutResultado = findViewById(R.id.layout_resultado);
        botonInvitar = findViewById(R.id.boton_invitar);
        textoEstado = findViewById(R.id.texto_estado);
        textoResultado = findViewById(R.id.texto_resultado);
        textoPuntajeRival = findViewById(R.id.texto_puntaje_rival);
        // The integer passed to each ResultClickListener tells the listener which button it
        // serves: 0 to 3 in the order the buttons are bound here.
        findViewById(R.id.enviarDesafioInicial).setOnClickListener(new ResultClickListener(this, 0));
        findViewById(R.id.enviarDesafio).setOnClickListener(new ResultClickListener(this, 1));
        findViewById(R.id.revancha).setOnClickListener(new ResultClickListener(this, 2));
        findViewById(R.id.elegirOtroAdversario).setOnClickListener(new ResultClickListener(this, 3));
        ConfiguracionRemota configuracionRemota = ConfiguracionRemota.getInstance();
        Intrinsics.checkNotNullExpressionValue(configuracionRemota, "getInstance(...)");
        // If the remote "ad_mediator" value equals the fixed name, AdsManager loads the
        // interstitial; otherwise ProveedorAnuncios does. Both callbacks receive this activity.
        String mediador = configuracionRemota.getString("ad_mediator");
        Log.d("AdsManagerProvider", "Mediator: " + mediador);
        (mediador.equals("zenvovel") ? AdsManager.INSTANCE : ProveedorAnuncios.INSTANCE).loadInterstitialAd(R.string.interstitial_result_ad_unit_id, new AdLoadedCallback(this, 2), new AdFailedCallback(this, 1), this);
        Intent intent = getIntent();
        // The Desafio must be read before finalizarDesafio runs, because that method reads its
        // players and writes scores into it.
        this.desafio = (Desafio) intent.getSerializableExtra("desafio");
        // The dialog is created here because finalizarDesafio shows it straight away.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.mensaje_aguarde));
        finalizarDesafio();

        // Counts finished challenge games. The count is read from the "pasapalabra_preferences"
        // file with a default of 0, so the first game stores 1. commit writes synchronously.
        int vecesJugado = PasapalabraApplication.instance.getSharedPreferences("pasapalabra_preferences", Context.MODE_PRIVATE).getInt("PREFERENCIA_VECES_DESAFIO_JUGADO", 0);
        SharedPreferences.Editor preferencesEditor = PreferencesStore.getPreferencesEditor();
        preferencesEditor.putInt("PREFERENCIA_VECES_DESAFIO_JUGADO", vecesJugado + 1);
        preferencesEditor.commit();
    }

    @Override
    public final void onBackPressed() {
        // With an interstitial loaded, back only shows the ad and the activity is not finished
        // here. Without one, the screen closes.
        if (this.interstitialAd != null) {
            Object obj = this.interstitialAd;
            if (obj instanceof InterstitialAd) {
                ((InterstitialAd) obj).show(this);
            } else if (obj instanceof com.zenvovel.ads.interstitial.InterstitialAd) {
                ((com.zenvovel.ads.interstitial.InterstitialAd) obj).showAd();
            }
        } else finish();
    }

    @Override
    public final void configurarVistas() {
        // The items view is shown only when the boolean resource "perdedor" is true; the winner
        // root is always shown and the loser root always hidden.
        findViewById(R.id.items).setVisibility(getResources().getBoolean(R.bool.perdedor) ? View.VISIBLE : View.GONE);
        findViewById(R.id.root_perdedor).setVisibility(View.GONE);
        findViewById(R.id.root_ganador).setVisibility(View.VISIBLE);
    }

    public final void finalizarDesafio() {
        try {
            // Any exception from showing the dialog is ignored, so the score is still recorded and
            // saved.
            progressDialog.show();
        } catch (Exception ignored) {}
        Desafio desafio = this.desafio;
        // The final score comes from the game summary held by the parent class.
        Long puntaje = resumenPartida.getPuntajeFinal();
        MultiCallbackAdapter callback = new MultiCallbackAdapter(this, 5);
        // When no user is logged in, nothing is recorded, notified or saved.
        if (Defaults.isLoggedIn()) {
            String titulo = PasapalabraApplication.instance.getString(R.string.app_name);
            String retadorId = desafio.getRetador().getFacebookId();
            // Ids are compared case-insensitively. A match means the challenger has just played,
            // so the score goes to the challenger side and the turn passes to the opponent.
            if (retadorId.equalsIgnoreCase(Defaults.getCurrentUserId())) {
                // El retador jugó su turno: le toca al oponente
                String oponenteId = desafio.getOponente().getFacebookId();
                desafio.setPuntajeRetador(puntaje);
                desafio.setTurnoJugadorId(oponenteId);
                ChallengeNotifier.sendNotification(oponenteId, titulo,
                        desafio.getRetador().getNombre() + " " + PasapalabraApplication.instance.getString(R.string.te_desafia));
            } else {
                // In this branch the current user is the opponent. A challenger id of "-1" only
                // logs a DESAFIO_FAKE event; scoring and saving still happen as usual.
                if ("-1".equals(retadorId)) {
                    PasapalabraApplication.instance.logEvent("DESAFIO_FAKE", "COMPLETADO", "");
                }
                desafio.setPuntajeOponente(puntaje);
                // The opponent's turn is the last one, so the challenge is marked FINALIZADO and
                // the challenger is told the game is over.
                desafio.setEstado(Desafio.EstadoPartida.FINALIZADO);
                ChallengeNotifier.sendNotification(retadorId, titulo,
                        PasapalabraApplication.instance.getString(R.string.push_desafio_terminado_inicio) + desafio.getOponente().getNombre()
                        + PasapalabraApplication.instance.getString(R.string.push_desafio_terminado_fin));
            }
            // The save runs on the shared thread pool rather than the serial AsyncTask executor,
            // and its result is delivered to the MultiCallbackAdapter built above.
            new ChallengeSaveTask(desafio, callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Replaces the send-challenge panel with the final panel. It then fires two confetti bursts
     * over each banner view; only the last burst uses a 180 degree angle.
     */
    public final void mostrarResultadoFinal() {
        hiddenPanel.setVisibility(View.GONE);
        finalPanel.setVisibility(View.VISIBLE);
        titleView.setText(R.string.fin_partida);
        animarConfeti(R.drawable.confetti_red_195, 0, R.id.image_ganador_bandeau, 5);
        animarConfeti(R.drawable.confetti_red_200, 0, R.id.image_ganador_bandeau, 8);
        animarConfeti(R.drawable.confetti_red_195, 0, R.id.image_perdedor_bandeau, 5);
        animarConfeti(R.drawable.confetti_red, 180, R.id.image_perdedor_bandeau, 5);
    }

    public final void animarConfeti(int drawable, int angulo1, int bandeau, int cantidad) {
        // Creates a system of up to cantidad particles, each with the given drawable and a 3000 ms
        // lifetime.
        ParticleSystem particulas = new ParticleSystem(this, cantidad, drawable, 3000);
        int angulo2;
        // The loop condition is false on entry, so angulo2 is simply angulo1.
        for (angulo2 = angulo1; angulo2 < angulo1; angulo2 += 360) {}
        int minAngle = angulo1;
        int maxAngle = angulo2;
        // Normaliza el rango de ángulos a valores positivos y ordenados
        while (minAngle < 0) {
            minAngle += 360;
        }
        while (maxAngle < 0) {
            maxAngle += 360;
        }
        if (minAngle > maxAngle) {
            int aux = minAngle;
            minAngle = maxAngle;
            maxAngle = aux;
        }
        // Speed varies from 0 to 0.3, and the direction is drawn between minAngle and maxAngle;
        // with angulo1 = 180 both are 180, so every particle starts in the same direction.
        particulas.setSpeedModuleAndAngleRange(0.0f, 0.3f, minAngle, maxAngle);
        particulas.setFadeOut(3000);
        // Emits all cantidad particles in one burst from the view with id bandeau, and they fade
        // out over 3000 ms.
        particulas.oneShot(findViewById(bandeau), cantidad);
    }
}
