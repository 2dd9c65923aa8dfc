/*
 * Shows one finished game's result. onCreate binds the views, reads the summary, derives score and
 * coins from it, credits them once, fills the labels, loads the banner and queues two delayed
 * animations. onLoginStateChanged decides whether the sign-in row shows, and the button methods
 * each pass a fixed kind to ResultButtonListener. configurarVistas is empty here; since the class
 * is not final, a subclass can override it, and it runs after the labels are filled.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.viewmodels.PartidaViewModel;

import com.romainpiel.shimmer.ShimmerTextView;

import unnamed.AdsManager;
import unnamed.ConfiguracionRemota;
import unnamed.Defaults;
import unnamed.PreferencesStore;
import unnamed.ProveedorAnuncios;
import unnamed.ResultButtonListener;
import unnamed.ResultPulseRunnable;
import unnamed.TaskRunnable;

/**
 * Result of a rosco: right and wrong answers, seconds left, score and coins won. The game's
 * summary comes in EXTRA_RESUMEN_PARTIDA.
 */
public class ActividadResultado extends ActividadConLogin {

    public TextView cantidadCorrectas;
    public TextView cantidadIncorrectas;
    public TextView cantidadSegundosRestantes;
    public TextView roscoCompleto;
    public ShimmerTextView resultadoFinal;
    public View compartir;
    public View layoutIniciarSesion;
    public View layoutSegundosRestantes;
    public TextView saldo;
    public TextView saldoIncrementado;
    public TextView bonusOro;
    public View masMonedas;
    public FrameLayout adView;
    public LinearLayout inicioSesion;
    public View detailsView;
    public PartidaViewModel.ResumenPartida resumenPartida;

    @Override
    public int getLayoutResId() {
        return R.layout.actividad_resultado;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every view field against the decor view; all field reads below depend on it.
        new ActividadResultado_ViewBinding(this, getWindow().getDecorView());
        // detailsView is the same view as inicioSesion.
        detailsView = inicioSesion;
        // The extra is required: the next line reads it without a null check.
        resumenPartida = (PartidaViewModel.ResumenPartida) getIntent().getSerializableExtra("EXTRA_RESUMEN_PARTIDA");
        // A null seconds value counts as 0, for both the score and the label.
        long segundos = resumenPartida.getSegundosRestantes() == null ? 0L : resumenPartida.getSegundosRestantes();
        // On the scale of the rankings and the fake rivals (900 to 1999): 100 points a right word,
        // 100 more a gold one, and with a full rosco 10 points a second left.
        long puntaje = resumenPartida.getCorrectas() * 100L + resumenPartida.getCorrectasOro() * 100L
                + (resumenPartida.getRoscoCompleto() ? segundos * 10L : 0L);
        // Example: 20 right, 2 gold and a full rosco with 30 s left give 2000 + 200 + 300 = 2500;
        // with the rosco incomplete the seconds add nothing and it is 2200. The result is written
        // back into the summary.
        resumenPartida.setPuntajeFinal(puntaje);
        // One coin every 5 right words and one for each right gold word.
        int monedasGanadas = resumenPartida.getCorrectas() / 5 + resumenPartida.getCorrectasOro();
        // Read before addCoins below, so the balance shows the total before this game. Example: 23
        // right and 2 gold give 23 / 5 = 4, rounded down, plus 2, so the label reads +6.
        saldo.setText(String.valueOf(PreferencesStore.getCoins()));
        // Once per game: a re-created screen shows the same result without crediting it again.
        if (savedInstanceState == null) {
            PreferencesStore.addCoins(monedasGanadas);
            PreferencesStore.updateHighScore((int) puntaje);
        }

        cantidadCorrectas.setText(String.valueOf(resumenPartida.getCorrectas()));
        cantidadIncorrectas.setText(String.valueOf(resumenPartida.getIncorrectas()));
        cantidadSegundosRestantes.setText(String.valueOf(segundos));
        layoutSegundosRestantes.setVisibility(resumenPartida.getRoscoCompleto() ? View.VISIBLE : View.GONE);
        roscoCompleto.setText(resumenPartida.getRoscoCompleto() ? R.string.rosco_completo : R.string.rosco_incompleto);
        resultadoFinal.setText(String.valueOf(puntaje));
        saldoIncrementado.setText("+" + monedasGanadas);
        // INVISIBLE, not GONE, keeps the label's space so nothing shifts when it appears.
        saldoIncrementado.setVisibility(View.INVISIBLE);
        bonusOro.setText("+" + resumenPartida.getCorrectasOro());
        compartir.setOnClickListener(v -> shareApp());
        layoutIniciarSesion.setOnClickListener(new ResultButtonListener(this, 0));
        // Called directly to set the sign-in views for the login state at start.
        onLoginStateChanged();
        // Same mediator choice as the menu, with this screen's own banner unit.
        String mediador = ConfiguracionRemota.getInstance().getString("ad_mediator");
        (mediador.equals("zenvovel") ? AdsManager.INSTANCE : ProveedorAnuncios.INSTANCE).loadBannerAd(adView, R.string.ad_banner_resultado_unit_id, this);
        configurarVistas();
        new Handler().postDelayed(new ResultPulseRunnable(this), 500L);
        // The coins won float up over the balance, which then shows the new total.
        new Handler().postDelayed(new TaskRunnable(this, 1), 1000L);
    }

    public void configurarVistas() {
    }

    @Override
    public void onLoginStateChanged() {
        layoutIniciarSesion.setVisibility(Defaults.isLoggedIn() ? View.GONE : View.VISIBLE);
        inicioSesion.setVisibility(View.GONE);
    }

    /**
     * The button methods pass ResultButtonListener a kind and a view: 4 with masMonedas, 1 with
     * inicioSesion, and null for kinds 2, 3 and 5.
     */
    public void masMonedas() {
        new ResultButtonListener(this, 4).onClick(masMonedas);
    }

    public void ocultarDialogoInicioSesion() {
        new ResultButtonListener(this, 1).onClick(inicioSesion);
    }

    public void botonIniciaSesion() {
        iniciarSesionGoogle();
    }

    public void verRanking() {
        new ResultButtonListener(this, 2).onClick(null);
    }

    public void jugarOtraVez() {
        new ResultButtonListener(this, 3).onClick(null);
    }

    public void verSolucion() {
        new ResultButtonListener(this, 5).onClick(null);
    }
}
