package ar.com.beldedor.pasapalabra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ar.com.beldedor.pasapalabra.actividades.ActividadActualizacion;
import ar.com.beldedor.pasapalabra.actividades.ActividadConfiguracion;
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;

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

import unnamed.ConfiguracionRemota;

/** Settings (language, sign-out), sign-in from the menu, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Before
    public void signedOut() {
        FirebaseAuth.getInstance().signOut();
        AccessToken.setCurrentAccessToken(null);
        GoogleSignIn.account = null;
    }

    @Test
    public void languageChangeChangesTheTexts() {
        ActivityController<ActividadConfiguracion> controller = Robolectric.buildActivity(ActividadConfiguracion.class).setup();
        String antes = ((TextView) controller.get().findViewById(R.id.titulo_configuracion)).getText().toString();
        controller.get().findViewById(R.id.idioma).performClick();
        assertEquals(99, shadowOf(controller.get()).getResultCode());
        controller.recreate();
        String despues = ((TextView) controller.get().findViewById(R.id.titulo_configuracion)).getText().toString();
        assertNotEquals(antes, despues);
    }

    @Test
    public void signInThenSignOutChangesTheMenu() {
        ActivityController<ActividadInicial> controller = Robolectric.buildActivity(ActividadInicial.class).setup();
        ActividadInicial menu = controller.get();
        assertEquals(View.VISIBLE, menu.iniciarSesionMultijugador.getVisibility());

        GoogleSignIn.account = new GoogleSignInAccount("eva", "eva@example.com", "Eva");
        menu.findViewById(R.id.sign_in_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pedido = shadowOf(menu).getNextStartedActivityForResult().intent;
        shadowOf(menu).receiveResult(pedido, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, menu.iniciarSesionMultijugador.getVisibility());

        controller.pause();
        ActividadConfiguracion config = Robolectric.buildActivity(ActividadConfiguracion.class).setup().get();
        config.findViewById(R.id.option_cerrar_sesion).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, config.findViewById(R.id.option_cerrar_sesion).getVisibility());
        controller.resume();
        assertEquals(View.VISIBLE, menu.iniciarSesionMultijugador.getVisibility());
    }

    @Test
    public void anOldVersionOpensTheUpdateScreen() {
        ConfiguracionRemota.getInstance().parameterHandler.activatedConfigs.getConfigs().put("version_actual", "9.0");
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        assertEquals(ActividadActualizacion.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheShippedSettingsTheMenuStaysAndOffersTheFacebookLogin() {
        ActividadInicial menu = Robolectric.buildActivity(ActividadInicial.class).setup().get();
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertEquals(View.VISIBLE, menu.loginButton.getVisibility());
        assertEquals(menu.getString(R.string.com_facebook_loginview_log_in_button), menu.loginButton.getText().toString());
    }
}
