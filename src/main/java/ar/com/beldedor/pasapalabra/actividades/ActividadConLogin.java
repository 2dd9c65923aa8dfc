/*
 * Adds Facebook and Google sign-in to the base activity. onCreate wires the Facebook LoginButton
 * to the shared CallbackManager and builds a GoogleSignInClient that asks for an ID token and the
 * email. It also shows or hides the login button from a remote config flag. Google results come
 * back through onActivityResult, where the ID token becomes a Firebase credential whose sign-in
 * completion goes to googleCallback. Subclasses implement onLoginStateChanged to refresh their own
 * UI.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.facebook.PermisoLogin;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import java.util.regex.Pattern;

import unnamed.ClickHandler;
import unnamed.ConfigCache;
import unnamed.ConfigReader;
import unnamed.ConfiguracionRemota;
import unnamed.FacebookLoginCallback;
import unnamed.MultiCallbackAdapter;

public abstract class ActividadConLogin extends ActividadBasica {

    /**
     * Receives Facebook login results through the CallbackManager it is registered on in onCreate.
     */
    public final FacebookLoginCallback facebookCallback = new FacebookLoginCallback(this, 0);
    /**
     * Completion listener for the Firebase sign-in started in onActivityResult.
     */
    public final MultiCallbackAdapter googleCallback = new MultiCallbackAdapter(this, 0);
    public LoginButton loginButton;
    public View loginView;
    public FirebaseAuth firebaseAuth;
    public GoogleSignInClient googleSignInClient;
    public View SignInGoogle;

    public final void iniciarSesionGoogle() {
        // Runs the same kind of handler that loginView's clicks use, passing SignInGoogle as the
        // clicked view.
        new ClickHandler(this, 1).onClick(SignInGoogle);
    }

    /**
     * Updates the visibility of the login button based on a remote config boolean.
     */
    public final void updateLoginVisibility(ConfiguracionRemota config) {
        String buttonKey = getString(R.string.remote_config_mostrar_login);

        ConfigReader configReader = config.parameterHandler;
        ConfigCache activatedConfigs = configReader.activatedConfigs;

        String overrideValue = ConfigReader.getStringFromCache(activatedConfigs, buttonKey);
        Pattern pattern_affected = ConfigReader.FALSE_PATTERN;
        Pattern pattern_desired = ConfigReader.TRUE_PATTERN;

        // Activated values win: a value matching either pattern decides visibility and notifies
        // listeners of the key. Null or any other value falls through to the defaults.
        if (overrideValue != null) {
            if (pattern_desired.matcher(overrideValue).matches()) {
                // Button should be visible
                configReader.notifyListeners(buttonKey, activatedConfigs.getConfigs());
                loginButton.setVisibility(View.VISIBLE);
                return;
            } else if (pattern_affected.matcher(overrideValue).matches()) {
                // Button should be hidden
                configReader.notifyListeners(buttonKey, activatedConfigs.getConfigs());
                loginButton.setVisibility(View.GONE);
                return;
            }
        }

        // Defaults are applied without notifying listeners. With no activated value and no
        // default, the missing value is logged and the button ends GONE.
        String remoteValue = ConfigReader.getStringFromCache(configReader.defaultConfigs, buttonKey);
        if (remoteValue != null) {
            if (pattern_desired.matcher(remoteValue).matches()) {
                loginButton.setVisibility(View.VISIBLE);
            } else if (pattern_affected.matcher(remoteValue).matches()) {
                loginButton.setVisibility(View.GONE);
            } else {
                ConfigReader.logValueMissing(buttonKey, "Boolean");
                loginButton.setVisibility(View.GONE);
            }
        } else {
            ConfigReader.logValueMissing(buttonKey, "Boolean");
            loginButton.setVisibility(View.GONE);
        }
    }

    /**
     * Padding in pixels applied to all four sides of loginButton in onCreate; subclasses may
     * override it.
     */
    public int getButtonPadding() {
        return 24;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only this request code is handled here, since super has already forwarded the result to
        // the Facebook CallbackManager.
        if (requestCode == 3733) {
            final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when sign-in did not succeed; the user then sees a
                // short toast and nothing else changes.
                GoogleSignInAccount account = task.getResult(ApiException.class);

                // Obtenemos el token de Google
                String googleToken = account.getIdToken();

                // Only the ID token is used; the access token argument is null.
                AuthCredential creds = GoogleAuthProvider.getCredential(googleToken, null);

                firebaseAuth.signInWithCredential(creds)
                        .addOnCompleteListener(googleCallback);

            } catch (ApiException e) {
                Toast.makeText(getApplicationContext(), R.string.google_sign_in_failed, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the layout, so the lookups below find their views.
        super.onCreate(savedInstanceState);
        firebaseAuth = FirebaseAuth.getInstance();
        loginButton = (LoginButton) findViewById(R.id.login_button);
        (loginView = findViewById(R.id.login_view)).setOnClickListener(new ClickHandler(this, 1));
        loginButton.setPadding(getButtonPadding(), getButtonPadding(), getButtonPadding(), getButtonPadding());
        // Facebook login asks only for the permission given by PermisoLogin.USER_FRIENDS's
        // toString.
        loginButton.setReadPermissions(PermisoLogin.USER_FRIENDS.toString());

        // Register the Facebook callback on the button's login manager
        loginButton.registerCallback(getCallbackManager(), facebookCallback);

        // requestIdToken with the web client ID is what lets account.getIdToken return a token in
        // onActivityResult.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // Runs after loginButton is assigned, because it sets that view's visibility.
        updateLoginVisibility(ConfiguracionRemota.getInstance());
    }

    @Override
    public final void onStart() {
        super.onStart();

        firebaseAuth.getCurrentUser();
    }

    public abstract void onLoginStateChanged();
}
