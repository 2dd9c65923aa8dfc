/*
 * Handles view clicks and login actions by kind number, casting this.target to the type each kind
 * expects. A login-button click reads the current access token, then either shows a logout
 * confirmation dialog or starts login through whichever host the button has, and finally logs an
 * analytics event. getLoginManager copies the button's properties onto the manager from b() on
 * every call. Most widget kinds run inside a CrashShield guard: an object already recorded as
 * crashing returns at once, and any throwable goes to CrashShield instead of propagating. Other
 * kinds forward dialog button messages, check the stored lives before loading a friend's rosco, or
 * collapse a toolbar's expanded action view.
 */
package unnamed;
// Cases cut out of ViewClickDispatcher, kept out of the build as they stood in the first commit
// (case 3 now returns after posting its dismiss instead of falling into case 5).
// Library-only: the Facebook login/share/like buttons and appcompat's dialog and toolbar (no code in
// the build creates these kinds, and they call renamed internals of those libraries).
// Game code: case 2, the friend row of another version of the friend picker, whose FriendRow,
// FriendListAdapter, CallbackDispatcher and roscoRepository exist nowhere. The build does that job
// in AdaptadorAmigoDesafio's row (lives check, progress dialog, the challenge handed to
// TaskDispatcher, or the no-lives screen), so this second copy of it stays out.

import android.app.Fragment;
import android.content.Context;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;

import ar.com.beldedor.pasapalabra.modelo.Juego;
import ar.com.beldedor.pasapalabra.modelo.Vida;

import com.facebook.login.widget.LoginButton;
import com.facebook.share.widget.DeviceShareButton;
import com.facebook.share.widget.LikeView;
import com.facebook.share.widget.ShareButtonBase;
import com.ironsource.sdk.mediation.R;

import java.util.Date;
import java.util.HashSet;
import java.util.List;

    /**
     * When the button's j flag is clear, no dialog is shown: express_login_allowed is written
     * false and the method returns.
     */
    public void showLogoutDialog(Context context) {
        String account;
        // Objects that failed before are recorded by CrashShield and skipped. Each guarded block
        // reports its throwable there instead of letting it propagate.
        if (CrashShield.crashingObjects.contains(this)) {
            return;
        }
        try {
            // getLoginManager returns null after a recorded failure. The next use then throws and
            // lands in the outer catch.
            final com.facebook.login.y loginManager = getLoginManager();
            if (!((LoginButton) this.target).j) {
                Date date = com.facebook.b.l;
                com.facebook.g.o().u(null, true);
                com.facebook.K.a().b(null, true);
                SharedPreferences.Editor edit = loginManager.c_3.edit();
                edit.putBoolean("express_login_allowed", false);
                edit.apply();
                return;
            }
            String string = ((LoginButton) this.target).getResources().getString(com.facebook.login.G.com_facebook_loginview_log_out_action);
            String string2 = ((LoginButton) this.target).getResources().getString(com.facebook.login.G.com_facebook_loginview_cancel_action);
            // The account name comes from the profile's e field. A null profile leaves it null and
            // selects the fixed string below.
            com.facebook.J profile = (com.facebook.J) com.facebook.K.a().c;
            account = profile != null ? profile.e : null;
            // The profile name is formatted into the message when present; otherwise a fixed
            // string is used.
            if (account != null) {
                // The profile name is substituted into the logged_in_as format string from the
                // button's resources.
                account = String.format(((LoginButton) this.target).getResources().getString(com.facebook.login.G.com_facebook_loginview_logged_in_as), account);
            } else {
                try {
                    account = ((LoginButton) this.target).getResources().getString(com.facebook.login.G.com_facebook_loginview_logged_in_using_facebook);
                } catch (Throwable th) {
                    // A failure reading the fallback string ends the method without showing any
                    // dialog.
                    CrashShield.handleThrowable(this, th);
                    return;
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Cancel has no listener, so it only closes the dialog. The positive button hands the
            // login manager to DialogClickDispatcher kind 2.
            builder.setMessage(account).setCancelable(true).setPositiveButton(string, new DialogClickDispatcher(loginManager, 2)).setNegativeButton(string2, null);
            builder.create().show();
        } catch (Throwable th2) {
            CrashShield.handleThrowable(this, th2);
        }
    }

    /**
     * Starts login through the first host the button has: the androidx host from f(), then the
     * framework Fragment from g(), then the Activity from c(). All three use the button's
     * permission list.
     */
    public void performLogin() {
        LoginButton loginButton = (LoginButton) this.target;
        // The cast above sits outside the guard, so a target of the wrong type throws before
        // CrashShield is consulted.
        if (CrashShield.crashingObjects.contains(this)) {
            return;
        }
        try {
            com.facebook.login.y loginManager = getLoginManager();
            if (loginButton.f() != null) {
                androidx.fragment.app.o fragmentActivity = loginButton.f();
                List<String> list = (List) loginButton.m.permissions;
                // The host is wrapped in M and then in n before the request starts. The first two
                // branches differ only in the host's type.
                com.facebook.internal.M m = new com.facebook.internal.M(fragmentActivity);
                com.facebook.login.p request = loginManager.a(list);
                loginManager.e(new com.facebook.n(m), request);
                return;
            }
            if (loginButton.g() != null) {
                Fragment fragment = loginButton.g();
                List<String> list2 = (List) loginButton.m.permissions;
                com.facebook.internal.M m2 = new com.facebook.internal.M(fragment);
                com.facebook.login.p request2 = loginManager.a(list2);
                loginManager.e(new com.facebook.n(m2), request2);
                return;
            }
            // In this last branch the Activity is passed to n directly, without the M wrapper.
            Activity activity = loginButton.c();
            com.facebook.login.p request3 = loginManager.a((List) loginButton.m.permissions);
            loginManager.e(new com.facebook.n(activity), request3);
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
        }
    }


        /**
         * message stays null unless kind 3 finds a button message, and menuItem stays null unless
         * the default kind finds a holder.
         */
        ExpandableMenuItem menuItem = null;
        Message message = null;

            case 0:
                ((ClickAction) this.target).perform();
                return;

                ((ActividadTrivia) this.target).handleButtonClick();
                return;
            case 2:
                // With no stored Vida, the click does nothing.
                Vida n2 = PreferencesStore.getVida();
                if (n2 != null) {
                    // A count of zero or below is treated as having no lives.
                    int vidasActuales2 = n2.getVidasActuales();
                    FriendRow friendRow = (FriendRow) this.target;
                    if (vidasActuales2 > 0) {
                        // With lives left, the friend's rosco loads behind a progress dialog. A
                        // failure to show that dialog is ignored, so loading still starts.
                        try {
                            friendRow.adapter.progressDialog.show();
                        } catch (Exception unused) {
                        }
                        // CallbackDispatcher kind 6 receives the result of the rosco load.
                        AppServices.INSTANCE.roscoRepository.loadRosco(Juego.ROSCO, friendRow.friend, new CallbackDispatcher(this, 6));
                        return;
                    } else {
                        // With no lives, the no-lives screen opens and the current activity
                        // finishes.
                        Intent intent = new Intent(friendRow.adapter.activity, ActividadNoHayVidas.class);
                        FriendListAdapter adapter = friendRow.adapter;
                        adapter.activity.startActivity(intent);
                        // finish() runs after startActivity, so the no-lives screen has already
                        // been requested when this activity closes.
                        adapter.activity.finish();
                        return;
                    }
                }
                return;
            case 3:
                DialogController s4 = (DialogController) this.target;
                // Positive and negative send their message only when one is set. A neutral button
                // with a null message also sends nothing.
                Message message2 = view == s4.positiveButton && s4.positiveMessage != null ? s4.positiveMessage
                        : view == s4.negativeButton && s4.negativeMessage != null ? s4.negativeMessage
                        : view == s4.neutralButton ? s4.neutralMessage : null;
                if (message2 != null) {
                    // A copy is sent because sendToTarget recycles the message, which keeps the
                    // stored one usable for later clicks.
                    message = Message.obtain(message2);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Every click, even one matching no button, posts what 1 with the dialog to the
                // controller's handler.
                s4.handler.obtainMessage(1, s4.dialog).sendToTarget();
                return;

            case 5:
                DeviceShareButton deviceShareButton = (DeviceShareButton) this.target;
                if (CrashShield.crashingObjects.contains(this)) {
                    return;
                }
                try {
                    int m = DeviceShareButton.m;
                    // a(view) runs first, so a throw there skips the call on the next line and
                    // goes to CrashShield.
                    deviceShareButton.a(view);
                    DeviceShareButton.l(deviceShareButton).e(deviceShareButton.j);
                    return;
                } catch (Throwable th) {
                    CrashShield.handleThrowable(this, th);
                    return;
                }
            case 6:
                if (CrashShield.crashingObjects.contains(this)) {
                    return;
                }
                try {
                    ((DialogHolder) this.target).dialog.dismiss();
                    return;
                } catch (Throwable th2) {
                    CrashShield.handleThrowable(this, th2);
                    return;
                }

                return;
            case 9:
                if (CrashShield.crashingObjects.contains(this)) {
                    return;
                }
                try {
                    LikeView.a((LikeView) this.target);
                    return;
                } catch (Throwable th3) {
                    CrashShield.handleThrowable(this, th3);
                    return;
                }
            case 10:
                LoginButton loginButton = (LoginButton) this.target;
                if (CrashShield.crashingObjects.contains(this)) {
                    return;
                }
                try {
                    int v = LoginButton.v;
                    loginButton.a(view);
                    Date date = com.facebook.b.l;
                    // The token is read before login or logout runs, so logging_in reflects the
                    // state at click time.
                    com.facebook.b currentToken = (com.facebook.b) com.facebook.g.o().d;
                    // The result of c() picks the branch: true shows the logout dialog, and false
                    // starts login.
                    if (com.facebook.b.c()) {
                        showLogoutDialog(loginButton.getContext());
                    } else {
                        performLogin();
                    }
                    com.facebook.appevents.m mVar = new com.facebook.appevents.m(loginButton.getContext(), null);
                    Bundle bundle = new Bundle();
                    // Example: no token at click time logs logging_in as 1, and an existing token
                    // logs 0.
                    bundle.putInt("logging_in", currentToken == null ? 1 : 0);
                    // c() is called again after the dialog or login has started, so this value
                    // reflects the state after that call.
                    bundle.putInt("access_token_expired", com.facebook.b.c() ? 1 : 0);
                    String str = loginButton.n;
                    HashSet hashSet = com.facebook.w.a;
                    // The event is logged only when N.c() is true. Otherwise the bundle is built
                    // and nothing is logged.
                    if (com.facebook.N.c()) {
                        mVar.f(bundle, str);
                        return;
                    }
                    return;
                } catch (Throwable th4) {
                    CrashShield.handleThrowable(this, th4);
                    return;
                }
            case 11:
                ShareButtonBase shareButtonBase = (ShareButtonBase) this.target;
                if (CrashShield.crashingObjects.contains(this)) {
                    return;
                }
                try {
                    int m2 = ShareButtonBase.m;
                    shareButtonBase.a(view);
                    // Same order as kind 5: a(view) runs first, then e receives the button's j
                    // field on the object returned by l().
                    shareButtonBase.l().e(shareButtonBase.j);
                    return;
                } catch (Throwable th5) {
                    CrashShield.handleThrowable(this, th5);
                    return;
                }
            case 12:
                if (CrashShield.crashingObjects.contains(this)) {
                    return;
                }
                try {
                    ((ClickTarget) this.target).handleClick();
                    return;
                } catch (Throwable th6) {
                    CrashShield.handleThrowable(this, th6);
                    return;
                }
            default:
                // Default kind collapses the toolbar's expanded action view. A null holder or item
                // does nothing.
                androidx.appcompat.widget.g gVar = ((Toolbar) this.target).L;
                if (gVar != null) {
                    menuItem = gVar.b;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }


    /**
     * Sets the audience, behaviour and auth type from the button's properties on the manager from
     * b(), on every call. Returns null if the object is already recorded as failing or if setup
     * throws.
     */
    public com.facebook.login.y getLoginManager() {
        if (CrashShield.crashingObjects.contains(this)) {
            return null;
        }
        try {
            // The properties are written on each call, so changes to the button's properties take
            // effect on the next click.
            com.facebook.login.y loginManager = com.facebook.login.y.b();
            LoginButtonProperties properties = ((LoginButton) this.target).m;
            loginManager.b_3 = (com.facebook.login.c) properties.audience;
            loginManager.a = (com.facebook.login.o) properties.behavior;
            loginManager.d = (String) properties.authType;
            return loginManager;
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
            return null;
        }
    }
