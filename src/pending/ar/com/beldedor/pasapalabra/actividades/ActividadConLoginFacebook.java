/*
 * Abstract base for activities with a Facebook login button. onCreate pads the button, requests
 * the USER_FRIENDS read permission and registers a callback through a CallbackManager.
 * onActivityResult forwards every result to that manager so the callback can fire. On success the
 * callback records an event and starts TareaSincronizarDatosFacebook. It then calls the API to
 * register the session, save the player and sync data, in that order.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.api.ApiProvider;
import ar.com.beldedor.pasapalabra.api.PasapalabraAPI;
import ar.com.beldedor.pasapalabra.facebook.PermisoLogin;
import ar.com.beldedor.pasapalabra.tareas.TareaSincronizarDatosFacebook;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

public abstract class ActividadConLoginFacebook extends ActividadBasica {

    static final String TAG = ActividadConLoginFacebook.class.getSimpleName();

    /**
     * Filled by ActividadConLoginFacebook$$ViewBinder. It is used right after super.onCreate, so
     * it must be bound by then.
     */
    LoginButton loginButton;

    private CallbackManager callbackManager;
    private FacebookCallback<LoginResult> callback = new FacebookCallback() {
        @Override
        public void onSuccess(Object o) {
            LoginResult loginResult = (LoginResult) o;

            PasapalabraApplication.getInstance().registrarEvento("Facebook", "Inicio sesi\u00f3n", getClass().getSimpleName());

            new TareaSincronizarDatosFacebook(ActividadConLoginFacebook.this).execute();

            PasapalabraAPI api = ApiProvider.getInstance().api;
            String credencial = loginResult.getAccessToken().h;
            String credencialAlternativa = loginResult.getAccessToken().d;
            api.registrarSesion(credencial);
            api.guardarJugador();
            api.sincronizarDatos();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException e) {
            // Cancellation is ignored and errors are only logged.
            Log.e(TAG, "Error de guardarJugador! " + e);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager must exist before registerCallback below, and onActivityResult uses it as
        // well.
        callbackManager = CallbackManager.Factory.create();

        loginButton.setPadding(getPadding(), getPadding(), getPadding(), getPadding());
        loginButton.setReadPermissions(PermisoLogin.USER_FRIENDS.toString());
        loginButton.registerCallback(callbackManager, callback);
    }

    protected int getPadding() {
        // Subclasses may override this. The value goes to setPadding as pixels, 24 on each side by
        // default.
        return 24;
    }

    public abstract void setUpLogin();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the login result never reaches callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
