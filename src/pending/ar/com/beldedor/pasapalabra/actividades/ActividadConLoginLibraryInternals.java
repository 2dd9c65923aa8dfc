/*
 * Signs in to Firebase with a credential built from a Google token, asks Facebook for the
 * user-friends read permission, and ties the Facebook login result to the activity's callback
 * manager. The button's login manager is filled in from LoginManager.getInstance() only when it is
 * unset. The callback manager must be a CallbackManagerImpl. A v built from the login manager and
 * facebookCallback is then stored in that manager's map under the Login request code.
 */
package ar.com.beldedor.pasapalabra.actividades;
// The Facebook and Firebase Auth internals that R8 inlined into ActividadConLogin: LoginButton's
// callback registration (its renamed login-manager field u, CallbackManagerImpl's map,
// com.facebook.login.v) and Firebase's renamed credential sign-in. The build makes the same calls
// through the public API (LoginButton.registerCallback, GoogleAuthProvider.getCredential,
// signInWithCredential). Kept out of the build as they stood in the first commit.
// --- first commit lines 13-15 of ActividadConLogin.java (the rest of that file is in the build) ---
import com.facebook.internal.h;
import com.facebook.login.LoginManager;
import com.facebook.login.v;
// --- first commit lines 27-27 of ActividadConLogin.java (the rest of that file is in the build) ---
import unnamed.CallbackChecks;
// --- first commit lines 33-35 of ActividadConLogin.java (the rest of that file is in the build) ---
import unnamed.FirebaseCredential;
import unnamed.MultiCallbackAdapter;
import unnamed.Permission;
// --- first commit lines 125-127 of ActividadConLogin.java (the rest of that file is in the build) ---
                FirebaseCredential creds = new FirebaseCredential(googleToken, null);

                /**
                 * The credential carries only googleToken; its second argument is null.
                 */
                firebaseAuth.d(creds)
// --- first commit lines 144-163 of ActividadConLogin.java (the rest of that file is in the build) ---
        loginButton.setReadPermissions(Permission.USER_FRIENDS.toString());

        // Register the Facebook callback on the button's login manager
        LoginButton button = loginButton;
        CallbackManager callbackManager = getCallbackManager();
        /**
         * A login manager already set on the button is kept; only a null one is replaced.
         */
        if (button.u == null) {
            button.u = LoginManager.getInstance();
        }
        LoginManager loginManager = button.u;
        // The cast below needs a CallbackManagerImpl. Any other manager type ends creation with
        // FacebookException.
        if (!CallbackChecks.isCallbackManagerImpl(callbackManager)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        /**
         * The cast cannot fail here, because the check above has already thrown for any other
         * type.
         */
        CallbackManagerImpl callbackManagerImpl = (CallbackManagerImpl) callbackManager;
        int requestCode = h.Login.toRequestCode();
        v loginResultCallback = new v(loginManager, facebookCallback);
        // Entries are keyed by request code. Putting the same code again replaces the earlier
        // entry.
        callbackManagerImpl.a.put(requestCode, loginResultCallback);
