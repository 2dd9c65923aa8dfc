// Stand-in for Google Sign-In (play-services-auth, not served here): gives the sign-in intent; the answer comes from GoogleSignIn's setting.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.getPackageName());
    }

    public Task<Void> signOut() {
        // Clears only the set account; one named by the system property stays signed in.
        GoogleSignIn.account = null;
        return Tasks.forResult(null);
    }
}
