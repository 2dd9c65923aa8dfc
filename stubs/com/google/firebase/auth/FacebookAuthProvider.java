// Stand-in for Firebase Authentication (not served here): Facebook credentials from a Facebook access token; the user is the Facebook stand-in's user of that token.
package com.google.firebase.auth;

import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.Profile;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential(PROVIDER_ID, accessToken) {
            @Override
            FirebaseUser toUser() {
                AccessToken token = AccessToken.getCurrentAccessToken();
                // Accepts only the token that the local AccessToken holds as current; real
                // Firebase checks the token with Facebook's servers.
                if (token == null || !token.getToken().equals(accessToken)) {
                    throw new IllegalArgumentException("Unknown Facebook access token");
                }
                String id = token.getUserId();
                Profile profile = Profile.getCurrentProfile();
                String name = profile != null && id.equals(profile.getId()) ? profile.getName() : null;
                return new FirebaseUser(PROVIDER_ID, id, name, null, Uri.parse("https://graph.facebook.com/" + id + "/picture"));
            }
        };
    }
}
