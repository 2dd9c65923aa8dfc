/*
 * Wipes static state that outlives a test (the locale manager, AppRate's singleton, the Firebase
 * and Facebook sign-ins, Remote Config values), and only then hands the context to
 * PasapalabraApplication, so the app's own startup sees what a fresh process would.
 */
package ar.com.beldedor.pasapalabra;

import android.content.Context;

import com.facebook.AccessToken;
import com.google.firebase.auth.FirebaseAuth;

import hotchemi.android.rate.AppRate;

import java.lang.reflect.Field;

import unnamed.ConfiguracionRemota;
import unnamed.LocaleManager;

/**
 * The real Application for every test (robolectric.properties). Robolectric starts a new
 * Application per test in the same class loader, so what a previous test left in memory (the
 * locale manager, android-rate's AppRate with its context, the signed-in user of the sign-in
 * stand-ins, Remote Config's values) is cleared first, as a new process would find it.
 */
public class TestPasapalabraApplication extends PasapalabraApplication {
    @Override
    protected void attachBaseContext(Context base) {
        LocaleManager.instance = null;
        try {
            // AppRate keeps its instance in a private static field named singleton, so it is
            // reached by reflection; set(null, null) uses a null target because the field is
            // static.
            Field appRate = AppRate.class.getDeclaredField("singleton");
            appRate.setAccessible(true);
            appRate.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field or a refused access stops the test run here instead of letting it go
            // on with the previous test's AppRate.
            throw new IllegalStateException(e);
        }
        FirebaseAuth.getInstance().signOut();
        AccessToken.setCurrentAccessToken(null);
        ConfiguracionRemota.getInstance().fetchAndActivate();
        // super comes last so every reset above is done before the application's own
        // attachBaseContext runs.
        super.attachBaseContext(base);
    }
}
