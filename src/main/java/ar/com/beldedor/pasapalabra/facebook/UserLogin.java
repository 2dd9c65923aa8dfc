/*
 * Answers who is signed in by checking two sources through static methods: the Facebook SDK's
 * current access token and Firebase Auth's current user. isLoggedIn is true when either source has
 * a user. The getters choose the source in different orders. The id and the name try an unexpired
 * Facebook token first and then Firebase, and return null when neither is present. The picture URL
 * tries Firebase first and otherwise builds a Graph API picture address from getUserId.
 */
package ar.com.beldedor.pasapalabra.facebook;

import android.net.Uri;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.firebase.auth.FirebaseAuth;

public class UserLogin {

    public static String getProfilePictureUrl() {
        if (isFirebaseLoggedIn()){
            Uri photo = FirebaseAuth.getInstance().getCurrentUser().getPhotoUrl();
            return photo + "";
        }else {
            return "https://graph.facebook.com/" + getUserId() + "/picture?type=large";
        }
    }

    public static String getUserId() {
        if(isFacebookSessionActive()){
            return AccessToken.getCurrentAccessToken().getUserId();
        }else if (isFirebaseLoggedIn()){
            return FirebaseAuth.getInstance().getCurrentUser().getUid();
        }else {
            return null;
        }


    }

    public static String getDisplayName() {
        // The Profile can be null even while the token is live. In that case the name comes from
        // Firebase, if a Firebase user exists.
        if(isFacebookSessionActive() && Profile.getCurrentProfile() != null){
            return Profile.getCurrentProfile().getName();
        }else if (isFirebaseLoggedIn()){
            return FirebaseAuth.getInstance().getCurrentUser().getDisplayName();
        }else{
            return null;
        }
    }

    public static boolean isFacebookSessionActive() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && !accessToken.isExpired() ;
    }

    public static boolean isLoggedIn() {
        return isFacebookSessionActive() || isFirebaseLoggedIn();
    }

    public static boolean isFirebaseLoggedIn(){
        return FirebaseAuth.getInstance().getCurrentUser()!=null;
    }
}
