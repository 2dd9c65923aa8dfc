// Stand-in for the Facebook SDK (not served here as used): login answers at once with the stand-in account named by the system properties "facebook.userId" and "facebook.name", or is cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() { return INSTANCE; }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        if (!(callbackManager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        this.callback = callback;
    }

    /**
     * The activity is ignored and no login screen opens; the result arrives before this returns.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) { logIn(permissions); }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) { logIn(permissions); }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    private void logIn(Collection<String> permissions) {
        String userId = System.getProperty("facebook.userId");
        if (userId == null || userId.isEmpty()) {
            // With no facebook.userId set, every login is cancelled, since no account exists to
            // answer.
            if (callback != null) callback.onCancel();
            return;
        }
        Set<String> granted = new HashSet<>(permissions);
        AccessToken current = AccessToken.getCurrentAccessToken();
        if (current != null && userId.equals(current.getUserId())) granted.addAll(current.getPermissions());
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), "stand-in", userId, granted, null, null,
                AccessTokenSource.TEST_USER, null, null, null);
        AccessToken.setCurrentAccessToken(token);
        String name = System.getProperty("facebook.name", userId);
        Profile.setCurrentProfile(new Profile(userId, name, null, null, name, null));
        // Nothing is ever denied here.
        if (callback != null) callback.onSuccess(new LoginResult(token, new HashSet<>(permissions), new HashSet<>()));
    }
}
