package unnamed;

import android.util.Log;

import ar.com.beldedor.pasapalabra.PasapalabraApplication;
import ar.com.beldedor.pasapalabra.actividades.ActividadConLogin;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/**
 * Result of the Facebook login button. Kind 0: the player is set up as at process start and the
 * login screen shows the signed-in state (the Facebook session itself is the sign-in, see
 * UserLogin); other kinds only log.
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
        if (kind == 0) {
            PasapalabraApplication.instance.setUpSignedInPlayer();
            ((ActividadConLogin) target).onLoginStateChanged();
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onError(FacebookException error) {
        Log.e("FacebookLogin", "login error", error);
    }
}
