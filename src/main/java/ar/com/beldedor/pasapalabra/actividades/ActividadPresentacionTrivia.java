/*
 * Trivia intro screen built on the login activity. onCreate binds the progress bar and the name
 * notice and wires change-name and play to TriviaPresentationClickListener 0 and 1. It also asks
 * the Firebase service in AppServices to load a trivia through an ObjectHolder tied to this
 * activity. startTrivia starts the session with the current trivia, logs the event, opens
 * ActividadTrivia and closes this screen. onResume shows the name notice for logged-out users
 * without a saved trivia name, and a login hides it.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.modelo.Trivia;

import unnamed.AppServices;
import unnamed.Defaults;
import unnamed.ObjectHolder;
import unnamed.TriviaPresentationClickListener;
import unnamed.TriviaSession;

public class ActividadPresentacionTrivia extends ActividadConLogin {
    public Trivia trivia;
    public boolean startRequested;
    public View loadingIndicator;
    public View nameRequiredView;

    @Override
    public final void onLoginStateChanged() {
        nameRequiredView.setVisibility(View.GONE);
    }

    /**
     * trivia must be set before this runs, since its value is passed to TriviaSession.start.
     */
    public final void startTrivia() {
        final TriviaSession session = TriviaSession.getInstance();
        Trivia param = this.trivia;
        session.start(param);

        PasapalabraApplication appInstance = PasapalabraApplication.instance;
        appInstance.logEvent("TRIVIA", "PARTIDA INICIADA", "");

        final Intent intent = new Intent(this, ActividadTrivia.class);

        startActivity(intent);
        // finish follows startActivity so this intro is not left on the back stack.
        finish();

        TriviaSession.getInstance().start(trivia);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_presentacion_trivia;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingIndicator = findViewById(R.id.progressBar);
        nameRequiredView = findViewById(R.id.aviso_nombre);

        findViewById(R.id.cambiar_nombre).setOnClickListener(
                new TriviaPresentationClickListener(this, 0)
        );

        findViewById(R.id.jugarTrivia).setOnClickListener(
                new TriviaPresentationClickListener(this, 1)
        );

        AppServices.instance.firebase.loadTrivia(new ObjectHolder(this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Logged-in users never get the notice from here; logged-out users get it only while
        // PREFERENCIA_TRIVIA_NOMBRE_USUARIO is absent. The notice is never hidden on resume.
        if (!Defaults.isLoggedIn()) {
            SharedPreferences prefs = PasapalabraApplication.instance.getSharedPreferences("pasapalabra_preferences", Context.MODE_PRIVATE);
            String sn = prefs.getString("PREFERENCIA_TRIVIA_NOMBRE_USUARIO", null);

            if (sn == null) {
                nameRequiredView.setVisibility(View.VISIBLE);
            }
        }
    }
}
