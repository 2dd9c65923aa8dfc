/*
 * Checks start-up: the state the Application leaves on a fresh install, the splash screen's title,
 * the splash's handling of a url extra, and how update versions compare. The test runner creates
 * the Application before each test, so its first-run work is already done when the test reads it.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import ar.com.beldedor.pasapalabra.actividades.ActividadSplash;
import ar.com.beldedor.pasapalabra.modelo.Idioma;
import ar.com.beldedor.pasapalabra.util.ChequeoActualizaciones;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import unnamed.LocaleManager;
import unnamed.PreferencesStore;
import unnamed.PrefsUtils;

/** The start: the Application on a fresh install, the launcher splash, and its "url" branch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void freshInstallStartsAndSplashShows() {
        // The Application was created by the test runner before this line runs.
        PasapalabraApplication app = PasapalabraApplication.instance;
        // The device language (English here) was stored and applied.
        assertEquals(Idioma.INGLES, PreferencesStore.loadLanguage(app));
        assertEquals("en", LocaleManager.instance.store.getLocale().getLanguage());
        // A launch count of 1 and a nonzero install date show that the rating prompt's first-run
        // bookkeeping ran once.
        assertEquals(1, PrefsUtils.getPreferences(app).getInt("android_rate_launch_times", 0));
        assertTrue(PrefsUtils.getPreferences(app).getLong("android_rate_install_date", 0) > 0);
        assertTrue(app.soundEnabled);

        ActividadSplash splash = Robolectric.buildActivity(ActividadSplash.class).setup().get();
        assertFalse(splash.isFinishing());
        assertNotNull(splash.findViewById(android.R.id.content));
        // The title is the first child of the first child of the content view.
        TextView titulo = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), titulo.getText().toString());
    }

    @Test
    public void urlExtraOpensTheLinkAndCloses() {
        Intent intent = new Intent(PasapalabraApplication.instance, ActividadSplash.class).putExtra("url", "https://example.com/nota");
        ActividadSplash splash = Robolectric.buildActivity(ActividadSplash.class, intent).setup().get();
        // The splash hands the link to a VIEW intent and finishes instead of going on into the
        // app.
        Intent abierto = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, abierto.getAction());
        assertEquals("https://example.com/nota", abierto.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void versionsCompareByMajorMinorAndPatch() {
        // The parts are compared in order, so a patch of 4 beats 3.
        assertTrue(ChequeoActualizaciones.isUpdateAvailable("1.2.4", "1.2.3"));
        assertTrue(ChequeoActualizaciones.isUpdateAvailable("2.0", "1.9"));
        // With the same prefix and one more part, the longer version counts as newer even when
        // that part is zero.
        assertTrue(ChequeoActualizaciones.isUpdateAvailable("1.2.0", "1.2"));
        // The minor part, 2 below 3, decides whatever the patch is.
        assertFalse(ChequeoActualizaciones.isUpdateAvailable("1.2.9", "1.3"));
        // Equal versions are not an update.
        assertFalse(ChequeoActualizaciones.isUpdateAvailable("1.2", "1.2"));
    }
}
