// Stand-in for Google Sign-In (play-services-auth, not served here): the signed-in account comes from a setting, no network.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The account the sign-in screen answers with; when null, the system property "googlesignin.email" (and "googlesignin.name") names one. */
    public static GoogleSignInAccount account;

    private GoogleSignIn() {}

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return settingAccount();
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Ignores the intent and reads the setting, so no screen is involved; the real call reads
        // the chosen account from the returned intent.
        GoogleSignInAccount signedIn = settingAccount();
        // 12501 is SIGN_IN_CANCELLED: no account was chosen.
        return signedIn != null ? Tasks.forResult(signedIn) : Tasks.forException(new ApiException(new Status(12501)));
    }

    static GoogleSignInAccount settingAccount() {
        if (account != null) return account;
        String email = System.getProperty("googlesignin.email");
        if (email == null || email.isEmpty()) return null;
        return new GoogleSignInAccount(Integer.toHexString(email.hashCode()), email, System.getProperty("googlesignin.name", email));
    }
}
