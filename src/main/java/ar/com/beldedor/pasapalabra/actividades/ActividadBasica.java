/*
 * Base activity that all the activities shown here extend, directly or through ActividadConLogin.
 * It wraps the context for ViewPump and lays the window out edge to edge with transparent system
 * bars. It then inflates the layout a subclass names through getLayoutResId. Activity results are
 * forwarded to a lazily created Facebook CallbackManager, and the Facebook AppEventsLogger is told
 * of each resume and pause. Subclasses that look up views must call super.onCreate first, because
 * setContentView runs at its end.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import ar.com.beldedor.pasapalabra.R;

import com.facebook.CallbackManager;
import com.facebook.appevents.AppEventsLogger;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

public abstract class ActividadBasica extends AppCompatActivity {

    /**
     * Internal reference to the backing CallbackManager instance.
     */
    public CallbackManager callbackManager;

    public void onViewsReady() {
    }

    /**
     * Wraps the base context with {@link ViewPumpContextWrapper}.
     */
    @Override
    public void attachBaseContext(Context base) {
        Objects.requireNonNull(base, "base");
        // The wrap happens before any view is inflated, so every view in the activity goes
        // through ViewPump's font interceptor.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every result also reaches the Facebook CallbackManager so LoginButton flows can
            // finish, and any exception it throws is swallowed so unrelated result handling still
            // completes.
            getCallbackManager().onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Transparent status and navigation bars
        Window window = getWindow();
        Objects.requireNonNull(window);

        // These three flags let content draw behind the status and navigation bars, so layouts
        // must handle the system insets themselves.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        // Display cutout mode: always on API 30+, short edges on API 28-29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int cutoutMode = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Attributes are written back only when the mode differs, so a repeated onCreate does
            // not push an identical layout update.
            if (attrs.layoutInDisplayCutoutMode != cutoutMode) {
                attrs.layoutInDisplayCutoutMode = cutoutMode;
                window.setAttributes(attrs);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 the system may draw a contrast scrim behind the bars, and turning it off
            // keeps them fully transparent.
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }

        // Runs last so the window setup above is in place before content inflates, and subclass
        // view lookups work only after this returns.
        setContentView(getLayoutResId());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Deprecated Facebook app deactivation, only logs a warning
        AppEventsLogger.deactivateApp(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with deactivateApp in onPause, so each visible period is reported.
        AppEventsLogger.activateApp(getApplication());
    }

    /**
     * Returns a lazily initialized CallbackManager instance.
     * Creates a new instance if one doesn't exist yet.
     *
     * @return The CallbackManager instance
     */
    public final CallbackManager getCallbackManager() {
        if (callbackManager == null) {
            // ActividadConLogin registers its login callback on it.
            callbackManager = CallbackManager.Factory.create();
        }
        return callbackManager;
    }

    public final void shareApp() {
        // The message is the intro, a space, the app name, the dots string, a space, and the store
        // URL. For example, "Try", "Pasapalabra" and "..." give "Try Pasapalabra... " followed by
        // the URL, sent as plain text through a chooser.
        String appName = getString(R.string.app_name);
        String shareTitle = getString(R.string.config_option_share);
        String promotionIntro = getString(R.string.share_app_promotion_intro);
        String playStoreUrl = getString(R.string.play_store_url);

        StringBuilder messageBuilder = new StringBuilder();

        messageBuilder.append(promotionIntro).append(" ");
        messageBuilder.append(appName).append(getString(R.string.dots)).append(" ");
        messageBuilder.append(playStoreUrl);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, messageBuilder.toString());
        shareIntent.setType("text/plain");

        Intent shareChooser = Intent.createChooser(shareIntent, getResources().getText(R.string.send_to));
        startActivity(shareChooser);
    }

    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // With nothing focused, requireNonNull throws and the catch turns the call into a
            // no-op. Otherwise the soft keyboard for the focused view's window is hidden.
            View currentFocus = getCurrentFocus();
            Objects.requireNonNull(currentFocus);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        } catch (Exception e) {
            // Ignored
        }
    }

    public void onDataLoaded() {
    }

    /**
     * Layout inflated at the end of onCreate; each concrete activity returns its own.
     */
    public abstract int getLayoutResId();
}
