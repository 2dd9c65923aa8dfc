/*
 * Runs the main menu around one refresh path. onResume, the swipe gesture, a login change and the
 * queued retryRunnable all call refresh, which checks login, then connectivity, then loads the
 * player's challenges on AsyncTask.THREAD_POOL_EXECUTOR and hands the list or the exception to
 * TaskDispatcher kind 3. buildItemView turns one Desafio into a row for whichever list the caller
 * picks. The handler, retryRunnable and pendingRefresh decide whether a delayed refresh may run,
 * and onPause clears both. onCreate asks for consent only on a fresh start, and on every creation
 * loads the banner, checks the rating conditions and compares versions.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.modelo.Desafio;
import ar.com.beldedor.pasapalabra.modelo.Jugador;
import ar.com.beldedor.pasapalabra.util.ChequeoActualizaciones;
import ar.com.beldedor.triviamusical.actividades.ActividadRuedaTriviaMusical;

import butterknife.ButterKnife;

import info.hoang8f.widget.FButton;

import unnamed.AdsManager;
import unnamed.ConfiguracionRemota;
import unnamed.Defaults;
import unnamed.InitialActivityRunnable;
import unnamed.ProveedorAnuncios;
import unnamed.RateConfigBuilder;
import unnamed.TaskDispatcher;

/**
 * Main menu: the player's challenges in three lists (their turn, the rival's turn, finished), the
 * game buttons, coins and lives, and a banner. Signed out, the lists give way to the sign-in
 * prompt; without network, to the offline view, retried every 30 s. On start it asks for ad
 * consent, and shows the rating prompt once android-rate's conditions are met.
 */
public final class ActividadInicial extends ActividadConLogin {

    /**
     * Bound by ButterKnife.bind in onCreate and null before it, so nothing may touch them earlier.
     */
    public View iniciarSesionMultijugador;
    public LinearLayout partidasMiTurno;
    public LinearLayout partidasSuTurno;
    public LinearLayout partidasFinalizadas;
    public View partidasMiTurnoVacio;
    public View partidasSuTurnoVacio;
    public View partidasFinalizadasVacio;
    public View progressSu;
    public View progressMi;
    public View progressFinalizadas;
    public SwipeRefreshLayout swipeLayout;
    public View noHayConexion;
    public FrameLayout adView;
    public View botonTriviaMundial;
    public FButton botonCerrarSesion;
    public View botonTriviaMusical;
    public ImageView icTriviaMusical;

    public View contentView;
    public View progressView;
    public View emptyView;
    /** The sections' spinners (progressMi, progressSu, progressFinalizadas), hidden once the lists load. */
    public View turnTitle;
    public View waitingTitle;
    public View finishedTitle;
    /** True while the menu is in the foreground, so timed refreshes run only then. */
    public boolean pendingRefresh;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable retryRunnable = new InitialActivityRunnable(this, 0);
    /**
     * Same object as retryRunnable, not a second task: removeCallbacks(retryRunnable) in refresh
     * and onPause also drops anything posted as refreshTask.
     */
    public final Runnable refreshTask = retryRunnable;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_inicial;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the aliasing lines below; read earlier, progressMi and the other
        // spinners would still be null and the titles would stay null.
        ButterKnife.bind(this);
        contentView = findViewById(R.id.contenido_desafios);
        progressView = findViewById(R.id.progress_desafios);
        emptyView = findViewById(R.id.sin_desafios);
        turnTitle = progressMi;
        waitingTitle = progressSu;
        finishedTitle = progressFinalizadas;
        // Each swipe runs the same refresh, which first drops any queued retry.
        swipeLayout.setOnRefreshListener(this::refresh);
        // Once per start of the menu (not when it is recreated): the consent answer starts the ad SDKs.
        if (savedInstanceState == null) {
            AdsManager.INSTANCE.requestConsentInfo(this);
        }
        String mediador = ConfiguracionRemota.getInstance().getString("ad_mediator");
        // Only the exact value zenvovel picks AdsManager for the banner; any other value picks
        // ProveedorAnuncios.
        Log.d("AdsManagerProvider", "Mediator: " + mediador);
        (mediador.equals("zenvovel") ? AdsManager.INSTANCE : ProveedorAnuncios.INSTANCE).loadBannerAd(adView, R.string.banner_ad_unit_id, this);
        // Runs on every onCreate, so a recreate after a language change checks the rating
        // conditions again.
        RateConfigBuilder.showRateDialogIfMeetsConditions(this);
        // The newest version comes from Remote Config; an empty value skips the check.
        String novedad = ConfiguracionRemota.getInstance().getString(getString(R.string.config_version_actual));
        // When isUpdateAvailable agrees, the update screen is started on top; the menu is not
        // finished and stays underneath.
        if (!novedad.isEmpty() && ChequeoActualizaciones.isUpdateAvailable(novedad, getString(R.string.app_version))) {
            startActivity(new Intent(this, ActividadActualizacion.class));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set before calling refresh, so the flag is already true for any retry that refresh
        // schedules.
        pendingRefresh = true;
        refresh();
    }

    @Override
    public final void onPause() {
        super.onPause();
        pendingRefresh = false;
        // Cancels a queued retry so no refresh runs while the menu is hidden; onResume refreshes
        // at once instead.
        handler.removeCallbacks(retryRunnable);
    }

    @Override
    public final void onLoginStateChanged() {
        refresh();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ActividadConfiguracion answers 99 when the language changed.
        if (resultCode == 99) {
            // Any requester counts, since requestCode is not checked; botonConfiguracion's request
            // code is 1.
            recreate();
        }
    }

    /**
     * Loads the signed-in player's challenges off the main thread; TaskDispatcher kind 3 shows
     * them, or the offline view when the load fails.
     */
    public final void refresh() {
        // Drops a queued retry first, so a manual or resumed refresh replaces it instead of
        // running alongside it.
        handler.removeCallbacks(retryRunnable);
        boolean conectado = Defaults.isLoggedIn();
        iniciarSesionMultijugador.setVisibility(conectado ? View.GONE : View.VISIBLE);
        contentView.setVisibility(conectado ? View.VISIBLE : View.GONE);
        if (!conectado) {
            // Signed out: stop the spinner, hide the offline view and load nothing.
            swipeLayout.setRefreshing(false);
            noHayConexion.setVisibility(View.GONE);
            return;
        }
        NetworkInfo red = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null with no active network; both that and a network that is
        // not connected go to InitialActivityRunnable kind 1, run right here on the main thread
        // rather than posted.
        if (red == null || !red.isConnected()) {
            new InitialActivityRunnable(this, 1).run();
            return;
        }
        noHayConexion.setVisibility(View.GONE);
        swipeLayout.setRefreshing(true);
        TaskDispatcher callback = new TaskDispatcher(this, 3);
        // Read on the main thread before the task starts, so the load uses the id of this moment
        // even if the login changes meanwhile.
        String jugadorId = Defaults.getCurrentUserId();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                // obtenerDesafios blocks on DynamoDB queries, hence the background thread;
                // dispatchResult is inside the try, so an exception it throws also reaches
                // handleFailure.
                callback.dispatchResult(ApiProvider.getInstance().api.obtenerDesafios(jugadorId));
            } catch (Exception e) {
                callback.handleFailure(e);
            }
        });
    }

    /**
     * One row: the rival's name and both scores, the player's first. A row in the player's turn
     * opens the challenge.
     */
    public final View buildItemView(Desafio desafio, boolean miTurno) {
        // Inflated against partidasMiTurno only for its layout parameters, with attach false; the
        // caller adds the row to whichever list it belongs in.
        View fila = getLayoutInflater().inflate(R.layout.item_desafio, partidasMiTurno, false);
        // A null retadorId counts as not being the challenger, so the player is then treated as
        // the opponent. Example: retadorId 123 equal to the current id 123 makes the rival the
        // opponent and puts puntajeRetador first.
        boolean soyRetador = desafio.getRetadorId() != null && desafio.getRetadorId().equals(Defaults.getCurrentUserId());
        Jugador rival = soyRetador ? desafio.getOponente() : desafio.getRetador();
        ((TextView) fila.findViewById(R.id.nombre_rival)).setText(rival == null ? "" : rival.getNombre());
        // The player's score first, then the rival's; a score not played yet shows as a dash.
        Long mio = soyRetador ? desafio.getPuntajeRetador() : desafio.getPuntajeOponente();
        Long suyo = soyRetador ? desafio.getPuntajeOponente() : desafio.getPuntajeRetador();
        ((TextView) fila.findViewById(R.id.puntaje_desafio)).setText(getString(R.string.puntaje_desafio, puntaje(mio), puntaje(suyo)));
        // Rows built with miTurno false get no click listener and cannot be opened.
        if (miTurno) {
            fila.setOnClickListener(v -> startActivity(new Intent(this, ActividadInicioDesafio.class).putExtra("desafio", desafio)));
        }
        return fila;
    }

    private String puntaje(Long puntaje) {
        return puntaje == null ? getString(R.string.puntaje_sin_jugar) : String.valueOf(puntaje);
    }

    public final void botonConfiguracion() {
        startActivityForResult(new Intent(this, ActividadConfiguracion.class), 1);
    }

    public final void jugar() {
        startActivity(new Intent(this, ActividadModoJuego.class));
    }

    public final void jugarTrivia() {
        startActivity(new Intent(this, ActividadPresentacionTrivia.class));
    }

    public final void jugarTriviaMusical() {
        startActivity(new Intent(this, ActividadRuedaTriviaMusical.class));
    }
}
