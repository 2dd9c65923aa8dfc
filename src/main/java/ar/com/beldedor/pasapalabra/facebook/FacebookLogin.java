/*
 * Checks the current Facebook access token and asks for a missing permission through the SDK login
 * manager. The permission's lectura flag picks the read or the publish login flow. Both checks go
 * through esValido, so an expired token counts as logged out and as lacking every permission.
 */
package ar.com.beldedor.pasapalabra.facebook;

import ar.com.beldedor.pasapalabra.actividades.ActividadBasica;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class FacebookLogin {
    public static void pedirPermiso(PermisoLogin permiso, ActividadBasica actividad) {
        // Returns without any login prompt when a valid token already grants the permission.
        if (!tienePermiso(permiso)) {
            Collection<String> permisos = new ArrayList<>(1);
            permisos.add(permiso.toString());
            if (permiso.lectura) {
                LoginManager.getInstance().logInWithReadPermissions(actividad, permisos);
            } else {
                LoginManager.getInstance().logInWithPublishPermissions(actividad, permisos);
            }
        }
    }

    public static boolean estaLogueado() {
        return esValido(AccessToken.getCurrentAccessToken());
    }

    public static boolean tienePermiso(PermisoLogin permiso) {
        AccessToken token = AccessToken.getCurrentAccessToken();
        return esValido(token) && token.getPermissions().contains(permiso.toString());
    }

    // Valid means a token exists and has not expired yet
    private static boolean esValido(AccessToken token) {
        // A token expiring exactly now still passes, since only a current time strictly after the
        // expiry fails.
        return token != null && !new Date().after(token.getExpires());
    }
}
