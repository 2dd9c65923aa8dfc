/*
 * Binds the ranking activity after the login base binding: the ranking list as a RecyclerView, the
 * login, invite and progress views, and the ad slot as a FrameLayout. boton_invitar gets a
 * debounced listener calling invitarAmigosDeFacebook and is kept in a field.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ar.com.beldedor.pasapalabra.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActividadRanking_ViewBinding extends ActividadConLogin_ViewBinding {
  public ActividadRanking_ViewBinding(final ActividadRanking actividad, View view) {
    super(actividad, view);

    // Throws if ranking is missing or is not a RecyclerView.
    actividad.ranking = Utils.castView(Utils.findRequiredView(view, R.id.ranking, "field 'ranking'"), R.id.ranking, "field 'ranking'", RecyclerView.class);
    actividad.layoutLogin = Utils.findRequiredView(view, R.id.layout_login, "field 'layoutLogin'");
    // The layoutInvitar field takes the invitar container, which is a different id from the
    // boton_invitar button below.
    actividad.layoutInvitar = Utils.findRequiredView(view, R.id.invitar, "field 'layoutInvitar'");
    actividad.progressBar = Utils.findRequiredView(view, R.id.progress_ranking, "field 'progressBar'");
    actividad.adView = Utils.castView(Utils.findRequiredView(view, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'", FrameLayout.class);
    // Click target only; no activity field is set for it.
    View viewInvitar = Utils.findRequiredView(view, R.id.boton_invitar, "method 'invitarAmigosDeFacebook'");
    this.botonInvitarFacebook = viewInvitar;
    viewInvitar.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.invitarAmigosDeFacebook();
      }
    });
  }

  public View botonInvitarFacebook;
}
