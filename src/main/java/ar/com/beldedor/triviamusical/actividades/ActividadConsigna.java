/*
 * Shows one music trivia question with three answer buttons, a score, a banner ad and a countdown.
 * The question comes in the intent as a serializable extra. Later questions come from
 * GeneradorDeConsignas, or from a server fetch by consignaId when it has no tracks.
 * ConsignaClickListener instances route taps on the continue button and the options by index.
 * highlightAnswer colours the options and posts answerRunnable 1.5 s later. As ListenerDialogo,
 * the activity also handles going to the result screen and buying a life with coins.
 */
package ar.com.beldedor.triviamusical.actividades;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;
import ar.com.beldedor.triviamusical.modelo.GeneradorDeConsignas;
import ar.com.beldedor.triviamusical.modelo.Partida;
import ar.com.beldedor.triviamusical.modelo.TipoDeConsigna;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import eu.gsottbauer.equalizerview.EqualizerView;

import info.hoang8f.widget.FButton;

import unnamed.AdsManager;
import unnamed.ConfiguracionRemota;
import unnamed.ConsignaClickListener;
import unnamed.ConsignaCountDownTimer;
import unnamed.ConsignaLoadCallback;
import unnamed.DispatchRunnable2;
import unnamed.ExitDialog;
import unnamed.FunctionsApiClient;
import unnamed.ListenerDialogo;
import unnamed.MultiCallbackAdapter;
import unnamed.PreferencesStore;
import unnamed.ProveedorAnuncios;

public class ActividadConsigna extends ActividadBasica implements ListenerDialogo {

    public static final int defaultValue = 0;

    public FButton continueButton;
    public FrameLayout adContainer;

    public Consigna consigna;

    public FButton optionButton1;
    public FButton optionButton2;
    public FButton optionButton3;
    public TextView scoreText;
    public AlertDialog dialog;
    public boolean isAnswered;
    public final int optionCount = 2;

    public TextView questionText;
    public TextView counterText;
    public RelativeLayout artistHintLayout;

    public String consignaId;

    public EqualizerView equalizerView;

    /**
     * Limit in seconds; each timer gets it times 1000, so 60 gives a 60000 ms countdown.
     */
    public int timeLimitSeconds = 60;

    public CountDownTimer countDownTimer;
    /**
     * Replaced by stopMusic after each stop, since a released MediaPlayer cannot be reused.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();

    public final Handler handler = new Handler();
    /**
     * Posted by highlightAnswer so the coloured answer stays visible for 1500 ms before it runs.
     */
    public final DispatchRunnable2 answerRunnable = new DispatchRunnable2(this,0);

    public ActividadConsigna() {
        timeLimitSeconds = 60;
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.actividad_consigna;
    }

    /**
     * Music is stopped first so a clip from the previous question does not play over the new one.
     */
    public final void showConsigna(Consigna consigna) {
        stopMusic();
        this.consigna = consigna;
        scoreText.setText(String.valueOf(Partida.getInstance().getPuntos()));

        setDefaultStyle(optionButton1);
        setDefaultStyle(optionButton2);
        setDefaultStyle(optionButton3);

        // Options are shown upper-cased, which is why highlightAnswer matches ignoring case: an
        // option "Queen" shows as "QUEEN" and still matches a correct answer "Queen".
        optionButton1.setText(this.consigna.option1.toUpperCase());
        optionButton2.setText(this.consigna.option2.toUpperCase());
        optionButton3.setText(this.consigna.option3.toUpperCase());
        questionText.setText(this.consigna.pregunta);
        equalizerView.setVisibility(View.GONE);
        // The artist hint appears only for guess-the-artist-by-song questions that carry a hint;
        // every other question hides it.
        if (this.consigna.tipo == TipoDeConsigna.ADIVINAR_ARTISTA_POR_CANCION && this.consigna.pista != null) {
            artistHintLayout.setVisibility(View.VISIBLE);
        } else {
            artistHintLayout.setVisibility(View.GONE);
        }
        isAnswered = false; //que el boton retorne
    }

    public final void setDefaultStyle(FButton button) {
        button.setButtonColor(getResources().getColor(R.color.consigna_opcion));
        button.setShadowColor(getResources().getColor(R.color.consigna_opcion_sombra));
    }

    @Override
    public final void onBackPressed() {
        // Back does not leave the game directly; it shows the exit dialog.
        ExitDialog exit = new ExitDialog();
        exit.show(getSupportFragmentManager(),
                "TAG_MAIN_ACTIVITY");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        optionButton1 = this.findViewById(R.id.opcion1);
        optionButton2 = this.findViewById(R.id.opcion2);
        optionButton3 = this.findViewById(R.id.opcion3);
        scoreText = findViewById(R.id.scoreText);
        questionText = findViewById(R.id.saldoIncrementado);
        counterText = findViewById(R.id.textoTiempo);
        artistHintLayout = findViewById(R.id.artistHintLayout);
        equalizerView = findViewById(R.id.equalizerView);

        continueButton = findViewById(R.id.continueButton);
        adContainer = findViewById(R.id.adContainer);

        // Index 0 is the continue button and 1 to 3 are the option buttons, in on-screen order.
        continueButton.setOnClickListener(new ConsignaClickListener(this, 0));
        optionButton1.setOnClickListener(new ConsignaClickListener(this, 1));
        optionButton2.setOnClickListener(new ConsignaClickListener(this, 2));
        optionButton3.setOnClickListener(new ConsignaClickListener(this, 3));

        ConfiguracionRemota configuracionRemota = ConfiguracionRemota.getInstance();
        // The remote value "zenvovel" selects AdsManager, and any other value selects
        // ProveedorAnuncios. A null value throws in concat.
        String mediator = configuracionRemota.getString("ad_mediator");
        Log.d("AdsManagerProvider", "Mediator: ".concat(mediator));
        (mediator.equals("zenvovel")?AdsManager.INSTANCE:ProveedorAnuncios.INSTANCE).loadBannerAd(adContainer, R.string.ad_banner_consigna, this);

        // consignaId is read after the first question is shown; loadConsigna uses it only when it
        // has to fetch from the server.
        this.showConsigna((Consigna) getIntent().getSerializableExtra("consigna"));
        consignaId = getIntent().getStringExtra("identificador");
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any exception from cancel is swallowed so that stopMusic still runs.
        try {
            countDownTimer.cancel();
        }
        catch(Exception ignored) {}
        stopMusic();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A full-length timer starts on every resume, so time left before a pause is not kept;
        // returning always restarts at 60 s.
        countDownTimer = new ConsignaCountDownTimer(this, timeLimitSeconds * 1000).start();
    }


    public final void highlightAnswer() {
        // When no option matches the correct answer, no button changes colour, but answerRunnable
        // is still posted.
        if (consigna.respuestaCorrecta.equalsIgnoreCase(optionButton1.getText().toString())) {
            setCorrectStyle(optionButton1);
            setWrongStyle(optionButton2);
            setWrongStyle(optionButton3);
        } else if (consigna.respuestaCorrecta.equalsIgnoreCase(optionButton2.getText().toString())) {
            setWrongStyle(optionButton1);
            setCorrectStyle(optionButton2);
            setWrongStyle(optionButton3);
        } else if (consigna.respuestaCorrecta.equalsIgnoreCase(optionButton3.getText().toString())) {
            setWrongStyle(optionButton1);
            setWrongStyle(optionButton2);
            setCorrectStyle(optionButton3);
        }
        handler.postDelayed(answerRunnable, 1500);
    }

    public final void setWrongStyle(FButton button) {
        button.setButtonColor(getResources().getColor(R.color.consigna_incorrecta));
        button.setShadowColor(getResources().getColor(R.color.incorrecta_sombra));
    }

    public final void setCorrectStyle(FButton button) {
        button.setButtonColor(getResources().getColor(R.color.correcta));
        button.setShadowColor(getResources().getColor(R.color.correcta_sombra));
    }

    public final void loadConsigna() {
        GeneradorDeConsignas repo = GeneradorDeConsignas.getInstance();
        // With local tracks the next question is built at once and continue is re-enabled.
        // Otherwise the question is fetched asynchronously, and ConsignaLoadCallback receives the
        // repository to handle the reply.
        if (repo.hayTracks()) {
            this.showConsigna(repo.generarConsigna());
            continueButton.setEnabled(true);
        } else {
            ConsignaLoadCallback callback = new ConsignaLoadCallback(2, this, repo);
            FunctionsApiClient apiClient = FunctionsApiClient.INSTANCE;
            apiClient.api.fetchConsigna(consignaId).enqueue(new MultiCallbackAdapter(callback, 18));
        }

    }

    public final void stopMusic() {
        try {
            // Only a playing player is stopped. The order is stop, stop the equalizer bars,
            // release, then make a fresh player, so the field never holds a released instance.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                equalizerView.stopBars();
                mediaPlayer.release();
                mediaPlayer = new MediaPlayer();
            }
        }
        catch(Exception ignored) {}
    }

    @Override
    public final void goToResult() {
        // finish() follows so Back from the result screen does not return to a finished question.
        Intent intento = new Intent(getApplicationContext(),
                ActividadResultadoTriviaMusical.class);
        startActivity(intento);
        finish();
    }

    @Override
    public final void useLife(AlertDialog dialog, View view) {
        // The view's tag must hold an Integer: the life's price in coins.
        int vidas = (int)view.getTag();

        // With 5 coins and a price of 3 the purchase goes through. With 2 coins the dialog stays
        // open and the view only shakes for 800 ms.
        if(PreferencesStore.getCoins() >= vidas) {

            dialog.cancel();
            // The life bought lets the game go on, with a new full countdown.
            Partida.getInstance().sumarVida();
            countDownTimer.cancel();
            countDownTimer = new ConsignaCountDownTimer(this, timeLimitSeconds * 1000).start();
            loadConsigna();
            PreferencesStore.spendCoins(vidas);
            PasapalabraApplication.instance.logEvent("TRIVIA","SUMAR_VIDAS","");
            return;
        }
        YoYo.with(Techniques.Shake).duration(800).interpolate(new AccelerateDecelerateInterpolator()).playOn(view);
    }
}
