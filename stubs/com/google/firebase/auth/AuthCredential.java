// Stand-in for Firebase Authentication (not served here): a provider credential; it reads the user from an (unsigned) id token's claims.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class AuthCredential {
    private final String provider;
    private final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() { return provider; }

    public String getSignInMethod() { return provider; }

    FirebaseUser toUser() {
        String[] parts = idToken.split("\\.");
        try {
            // Reads the claims without checking a signature or expiry; real Firebase verifies the
            // token on its server.
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            String picture = claims.optString("picture", null);
            return new FirebaseUser(provider, claims.getString("sub"), claims.optString("name", null),
                    claims.optString("email", null), picture == null ? null : Uri.parse(picture));
        } catch (JSONException | ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Malformed id token", e);
        }
    }
}
