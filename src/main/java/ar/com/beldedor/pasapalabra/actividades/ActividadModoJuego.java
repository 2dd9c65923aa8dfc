/*
 * Game mode picker built on the login activity. onCreate binds the header, notice and buttons and
 * routes the solo, play, challenge and options views to ModoJuegoClickListener with indexes 0 to
 * 3. It then sets the play button from the login state. updatePlayButtons runs again on every
 * onLoginStateChanged, and enPrimerPlano is true from onResume until onStop.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import info.hoang8f.widget.FButton;

import unnamed.Defaults;
import unnamed.ModoJuegoClickListener;

public class ActividadModoJuego extends ActividadConLogin {

    /**
     * Created in onCreate with the game-loading message; it is not shown in this class.
     */
    public ProgressDialog cargando;
    public View contenido;
    public View aviso;
    public FButton botonJugar;
    public View cabecera;
    public FButton botonDesafio;
    public boolean enPrimerPlano;

    public View layoutOponente;
    public View layoutIniciarSesion;
    public FButton modoDesafio;
    public View layoutAleatorio;
    public FButton amigos;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_modo_juego;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.contenido = findViewById(R.id.contenido);
        this.aviso = findViewById(R.id.aviso);
        this.botonJugar = findViewById(R.id.jugar);
        this.cabecera = findViewById(R.id.cabecera);
        this.botonDesafio = findViewById(R.id.desafio);

        findViewById(R.id.jugar_solo).setOnClickListener(
                new ModoJuegoClickListener(this, 0)
        );

        findViewById(R.id.jugar).setOnClickListener(
                new ModoJuegoClickListener(this, 1)
        );

        findViewById(R.id.desafio).setOnClickListener(
                new ModoJuegoClickListener(this, 2)
        );

        findViewById(R.id.opciones).setOnClickListener(
                new ModoJuegoClickListener(this, 3)
        );

        cargando = new ProgressDialog(this);
        cargando.setMessage(getString(R.string.game_loading));

        updatePlayButtons();
    }

    public final void updatePlayButtons() {
        // Logged out: play is disabled with the disabled colors and the notice is shown. Logged
        // in: play is enabled with the cloud colors and the notice is hidden.
        if (!Defaults.isLoggedIn()) {
            botonJugar.setEnabled(false);
            botonJugar.setButtonColor(getResources().getColor(R.color.fbutton_disabled_color));
            botonJugar.setShadowColor(getResources().getColor(R.color.fbutton_disabled_shadow_color));
            aviso.setVisibility(View.VISIBLE);
        } else {
            botonJugar.setEnabled(true);
            botonJugar.setButtonColor(getResources().getColor(R.color.fbutton_color_clouds));
            botonJugar.setShadowColor(getResources().getColor(R.color.fbutton_color_clouds_shadow));
            aviso.setVisibility(View.GONE);
        }
    }

    public final void modoClasico() {
        // Each helper runs ModoJuegoClickListener directly with the given index and a null view.
        // For example, modoDesafio uses index 1, the same action wired to the jugar button.
        new ModoJuegoClickListener(this, 0).onClick(null);
    }

    public final void modoDesafio() {
        new ModoJuegoClickListener(this, 1).onClick(null);
    }

    public final void desafiarAmigos() {
        new ModoJuegoClickListener(this, 2).onClick(null);
    }

    public final void buscarOponente() {
        new ModoJuegoClickListener(this, 3).onClick(null);
    }

    @Override
    public final void onLoginStateChanged() {
        updatePlayButtons();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set here and cleared in onStop, so it stays true while the screen is paused but still
        // visible.
        enPrimerPlano = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        enPrimerPlano = false;
    }
}
