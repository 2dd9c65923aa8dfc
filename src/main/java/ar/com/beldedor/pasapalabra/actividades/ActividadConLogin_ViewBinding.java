/*
 * Base binding for login screens: it casts login_button into the activity's LoginButton field and
 * binds sign_in_button both to a field and to the Google sign-in method, with debouncing.
 * Subclasses call this constructor first.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;

public class ActividadConLogin_ViewBinding implements Unbinder {
  public View vistaSignInGoogle;

  /**
   * Empty, so listeners and references stay set; every subclass here except the standalone ones
   * inherits it.
   */
  @Override
  public void unbind() {
  }

  public ActividadConLogin_ViewBinding(final ActividadConLogin actividad, View view) {
    // castView throws if the found view is not a LoginButton.
    actividad.loginButton = Utils.castView(Utils.findRequiredView(view, R.id.login_button, "field 'loginButton'"),
        R.id.login_button, "field 'loginButton'", LoginButton.class);

    View vistaSignInGoogle = Utils.findRequiredView(view, R.id.sign_in_button, "field 'SignInGoogle' and method 'iniciarSesionGoogle'");
    actividad.SignInGoogle = vistaSignInGoogle;
    this.vistaSignInGoogle = vistaSignInGoogle;

    vistaSignInGoogle.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        actividad.iniciarSesionGoogle();
      }
    });
  }
}
