/*
 * Assigns the activity's loginButton field through two finder calls keyed by R.id.login_button and
 * the label "field 'loginButton'". unbind sets that field back to null.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class ActividadConLoginFacebook$$ViewBinder<T extends ActividadConLoginFacebook> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.a(source, R.id.login_button, "field 'loginButton'");
    target.loginButton = Finder.a(view, R.id.login_button, "field 'loginButton'");
  }

  @Override public void unbind(T target) {
    target.loginButton = null;
  }
}
