/*
 * Lists the Facebook permissions the app requests, each with its Graph name and whether it takes
 * the read or publish login flow.
 */
package ar.com.beldedor.pasapalabra.facebook;

public enum PermisoLogin {
    USER_FRIENDS("user_friends", true),
    PUBLISH_ACTIONS("publish_actions", false);

    // true for read permissions, false for publish permissions
    boolean lectura;
    private String permiso;

    PermisoLogin(String permiso, boolean lectura) {
        this.permiso = permiso;
        this.lectura = lectura;
    }

    @Override
    public final String toString() {
        return this.permiso;
    }
}
