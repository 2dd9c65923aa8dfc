package ar.com.beldedor.pasapalabra;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.LocaleManager;

/**
 * The real Application for every test (robolectric.properties). Robolectric starts a new
 * Application per test in the same class loader, so the locale manager a previous test set up is
 * cleared before onCreate's one-time check.
 */
public class TestPasapalabraApplication extends PasapalabraApplication {
    @Override
    protected void attachBaseContext(Context base) {
        LocaleManager.instance = null;
        // Likewise nobody is signed in yet, as in a new process.
        FirebaseAuth.getInstance().signOut();
        super.attachBaseContext(base);
    }
}
