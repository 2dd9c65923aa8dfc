/*
 * Holds pieces of a dialog click listener: imports, a sign-out sequence and a default case that
 * forwards to an ad presenter. The sign-out steps run in a fixed order: a messaging topic
 * continuation is queued, the FirebaseAuth instance is called, and Facebook login state is reset.
 * Last, the login manager's stored preferences are edited.
 */
package unnamed;
// Library-only parts cut out of DialogClickListener2. The default case hands the dialog to
// Vungle's NativeAdPresenter: no code in the build creates that kind, and Vungle's SDK is not
// served. Lines 49-63 are the Firebase Messaging and Facebook LoginManager internals that R8
// inlined into the sign-out (renamed members c(), h, e(), y.b(), c_3...); the build's sign-out
// calls the same steps through their public API (unsubscribeFromTopic, signOut,
// LoginManager.logOut). Kept out of the build as they stood in the first commit.
// --- first commit lines 17-19 of DialogClickListener2.java (the rest of that file is in the build) ---
import com.vungle.ads.internal.presenter.NativeAdPresenter;

import java.util.Date;
// --- first commit lines 49-63 of DialogClickListener2.java (the rest of that file is in the build) ---
                FirebaseMessaging messaging = FirebaseMessaging.c();
                TopicContinuation continuation = new TopicContinuation(topic, 1);
                // The topic change is chained as a continuation and runs only if that task
                // succeeds.
                messaging.h.onSuccessTask(continuation);
                /**
                 * This runs right after the topic task is queued, without waiting for that task to
                 * finish.
                 */
                FirebaseAuth.getInstance().e();
                com.facebook.login.y loginManager = com.facebook.login.y.b();
                Date expiration = com.facebook.b.l;
                com.facebook.g.o().u(null, true);
                com.facebook.K.a().b(null, true);
                /**
                 * The edit goes to the SharedPreferences held by the login manager, not to any
                 * preferences of the dialog.
                 */
                SharedPreferences.Editor editor = loginManager.c_3.edit();
                // apply() writes the flag asynchronously. It is turned off so the login manager
                // stops allowing express login after sign-out.
                editor.putBoolean("express_login_allowed", false);
                editor.apply();
// --- first commit lines 109-112 of DialogClickListener2.java (the rest of that file is in the build) ---
            default:
                // Any other kind passes the dialog and the pressed button on to the ad presenter.
                NativeAdPresenter.a((NativeAdPresenter) obj, dialogInterface, which);
                /**
                 * Returning here ends handling for this click once the presenter has the dialog.
                 */
                return;
