/*
 * Carries the Facebook login result into Firebase Authentication. It reuses the activity's own
 * firebaseAuth and googleCallback, so both login providers end in the same completion listener.
 * Cancelling changes nothing, and errors are only logged, so the login screen stays as it was.
 */
package unnamed;

import android.util.Log;

import ar.com.beldedor.pasapalabra.actividades.ActividadConLogin;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;

/**
 * Result of the Facebook login button. Kind 0: the Facebook token signs into Firebase, then the
 * player is set up as at process start and the login screen shows the signed-in state; other kinds
 * only log.
 */
public final class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final Object target;
    public final int kind;

    public FacebookLoginCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(LoginResult result) {
        // Success is ignored for every kind but 0.
        if (kind == 0) {
            // Signs into Firebase with the Facebook token, as the Google path does with its own;
            // the completion sets the player up and shows the signed-in state.
            ActividadConLogin activity = (ActividadConLogin) target;
            // The Facebook access token's string is what Firebase exchanges for its own
            // credential.
            AuthCredential credential = FacebookAuthProvider.getCredential(result.getAccessToken().getToken());
            activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity.googleCallback);
        }
    }

    /**
     * Cancelling is ignored for every kind, leaving the screen unchanged.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
        // Errors are logged for every kind; the player sees nothing.
        Log.e("FacebookLogin", "login error", error);
    }
}
