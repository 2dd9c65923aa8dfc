/*
 * Tests the settings screen, sign-in and sign-out seen from the menu, the remote version check,
 * and English coverage of the string resources. signedOut clears the Firebase, Facebook and Google
 * accounts before every test, so none carries over from another test. The English test checks the
 * resource files on disk, switches the language through the settings flag, then walks the rendered
 * settings, menu and two play screens with AppStart.collect.
 */
package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ar.com.beldedor.pasapalabra.actividades.ActividadActualizacion;
import ar.com.beldedor.pasapalabra.actividades.ActividadConfiguracion;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;
import ar.com.beldedor.pasapalabra.modelo.Idioma;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import unnamed.ConfiguracionRemota;
import unnamed.PreferencesStore;

/** Settings (language, sign-out), sign-in from the menu, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
        AccessToken.setCurrentAccessToken(null);
        // The Google account is a static field assigned directly, so a value left by another test
        // would otherwise make the menu look signed in.
        GoogleSignIn.account = null;
    }

    @Test
    public void languageChangeChangesTheTexts() {
        ActivityController<ActividadConfiguracion> controller = Robolectric.buildActivity(ActividadConfiguracion.class).setup();
        String antes = ((TextView) controller.get().findViewById(R.id.titulo_configuracion)).getText().toString();
        controller.get().findViewById(R.id.idioma).performClick();
        // The flag click answers with result code 99. The new language shows only after recreate,
        // so the title read before and after must differ.
        assertEquals(99, shadowOf(controller.get()).getResultCode());
        // recreate builds a new activity instance, and controller.get() then returns it, which is
        // why the title view is looked up again.
        controller.recreate();
        String despues = ((TextView) controller.get().findViewById(R.id.titulo_configuracion)).getText().toString();
        assertNotEquals(antes, despues);
    }

    @Test
    public void signInThenSignOutChangesTheMenu() {
        ActivityController<ActividadInicial> controller = Robolectric.buildActivity(ActividadInicial.class).setup();
        ActividadInicial menu = controller.get();
        assertEquals(View.VISIBLE, menu.iniciarSesionMultijugador.getVisibility());

        // The account is set before the click. The started-for-result intent is then answered with
        // RESULT_OK by hand, as the system would do after the account picker.
        GoogleSignIn.account = new GoogleSignInAccount("eva", "eva@example.com", "Eva");
        menu.findViewById(R.id.sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pedido = shadowOf(menu).getNextStartedActivityForResult().intent;
        shadowOf(menu).receiveResult(pedido, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, menu.iniciarSesionMultijugador.getVisibility());

        // The menu is paused while settings is open and resumed afterwards, so the last assertion
        // checks the sign-in row as the menu shows it after onResume.
        controller.pause();
        ActividadConfiguracion config = Robolectric.buildActivity(ActividadConfiguracion.class).setup().get();
        config.findViewById(R.id.option_cerrar_sesion).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog's positive button posted to the main looper before the option's
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, config.findViewById(R.id.option_cerrar_sesion).getVisibility());
        controller.resume();
        assertEquals(View.VISIBLE, menu.iniciarSesionMultijugador.getVisibility());
    }

    @Test
    public void anOldVersionOpensTheUpdateScreen() {
        // Setting 9.0 as the current version in remote config is expected to send the menu
        // straight to the update screen.
        ConfiguracionRemota.getInstance().parameterHandler.activatedConfigs.getConfigs().put("version_actual", "9.0");
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        assertEquals(ActividadActualizacion.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheShippedSettingsTheMenuStaysAndOffersTheFacebookLogin() {
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        // A null here means the menu started no other screen, so the version check did not send
        // the player to the update screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(View.VISIBLE, menu.loginButton.getVisibility());
        assertEquals(menu.getString(R.string.com_facebook_loginview_log_in_button), menu.loginButton.getText().toString());
    }

    @Test
    public void englishShowsNoSpanishText() throws Exception {
        // Every shown string of res/values has its English value in res/values-en.
        Set<String> nombres = nombres("src/main/res/values");
        Set<String> ingles = nombres("src/main/res/values-en");
        // What remains after removeAll are names defined in values but missing from values-en. The
        // failure message lists them.
        nombres.removeAll(ingles);
        assertEquals(new HashSet<>(), nombres);

        // The settings' flag switches Spanish to English.
        ActivityController<ActividadConfiguracion> controller = Robolectric.buildActivity(ActividadConfiguracion.class).setup();
        // Spanish is forced first, so the single flag click below must land on English. Each
        // recreate applies the language saved just before it.
        controller.get().changeLanguage(Idioma.ESPANOL);
        controller.recreate();
        controller.get().findViewById(R.id.idioma).performClick();
        controller.recreate();
        assertEquals(Idioma.INGLES, PreferencesStore.loadLanguage(controller.get()));

        // The Spanish texts whose English differs, as the resources give them.
        Set<String> espanol = new HashSet<>();
        Set<String> traducidos = new HashSet<>();
        for (String nombre : ingles) {
            // Each name is resolved to its id and read in both locales. removeAll then drops
            // Spanish texts that equal some English text, so words the two languages share never
            // fail the test.
            int id = controller.get().getResources().getIdentifier(nombre, "string", controller.get().getPackageName());
            espanol.add(enIdioma("es").getString(id));
            traducidos.add(enIdioma("en").getString(id));
        }
        espanol.removeAll(traducidos);

        List<String> textos = new ArrayList<>();
        AppStart.collect(controller.get().getWindow().getDecorView(), textos);
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        AppStart.collect(menu.getWindow().getDecorView(), textos);
        // Each play button starts another screen. launch builds it so its texts join the same
        // list.
        for (int boton : new int[] {R.id.jugar, R.id.jugar_trivia_unica}) {
            ResultadoTest.habilitarClics();
            menu.findViewById(boton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.collect(AppStart.launch(shadowOf(menu).getNextStartedActivity()).getWindow().getDecorView(), textos);
        }
        // Requiring known English texts proves the screens were collected at all; an empty list
        // would otherwise pass the loop below.
        assertTrue(textos.containsAll(List.of("Settings", "Play", "Options", "Sign in to challenge your friends", "Choose how to play")));
        for (String texto : textos) {
            // The text is the failure message, so a failure names the Spanish string that was
            // shown.
            assertFalse(texto, espanol.contains(texto));
        }
    }

    /** Names of the strings in a res/values folder, except those marked translatable="false". */
    private static Set<String> nombres(String carpeta) throws Exception {
        // The folder path is relative to the working directory, the module root when run under
        // Maven. If the folder is missing, listFiles gives null and the loop throws. Only string
        // elements are counted, and a string without a translatable attribute reads as an empty
        // value, so it counts as translatable.
        Set<String> nombres = new HashSet<>();
        for (File archivo : new File(carpeta).listFiles((dir, nombre) -> nombre.endsWith(".xml"))) {
            NodeList strings = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(archivo).getElementsByTagName("string");
            for (int i = 0; i < strings.getLength(); i++) {
                Element string = (Element) strings.item(i);
                if (!"false".equals(string.getAttribute("translatable"))) {
                    nombres.add(string.getAttribute("name"));
                }
            }
        }
        return nombres;
    }

    /**
     * Copies the application's configuration with another locale. The returned context's resources
     * read that language without touching the app's own configuration.
     */
    private static android.content.Context enIdioma(String idioma) {
        Configuration configuracion = new Configuration(PasapalabraApplication.instance.getResources().getConfiguration());
        configuracion.setLocale(new Locale(idioma));
        return PasapalabraApplication.instance.createConfigurationContext(configuracion);
    }
}
