/*
 * Fills the home activity's fields and click handlers from its inflated layout, after the login
 * base binding has set the Facebook and Google sign-in views. Three game lists each get a
 * container, an empty-state view and a progress view, followed by the swipe layout, offline
 * notice, ad slot and trivia views. Four views get debounced click listeners that call activity
 * methods, and those views are also kept in this binding's fields. There is no unbind override, so
 * the inherited empty unbind() applies.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ar.com.beldedor.pasapalabra.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.hoang8f.widget.FButton;

public class ActividadInicial_ViewBinding extends ActividadConLogin_ViewBinding{

  public ActividadInicial_ViewBinding(final ActividadInicial actividad, View view) {
    // The base constructor runs first, so loginButton and SignInGoogle are set before anything
    // below.
    super(actividad, view);

    // Each findRequiredView throws when the id is missing, so the layout must contain every id
    // bound here or construction stops at the first absent one.
    actividad.iniciarSesionMultijugador = Utils.findRequiredView(view, R.id.iniciar_sesion_multijugador, "field 'iniciarSesionMultijugador'");
    // castView also throws if the view is not a LinearLayout.
    actividad.partidasMiTurno = Utils.castView(Utils.findRequiredView(view, R.id.partidas_mi_turno, "field 'partidasMiTurno'"), R.id.partidas_mi_turno, "field 'partidasMiTurno'", LinearLayout.class);
    actividad.partidasSuTurno = Utils.castView(Utils.findRequiredView(view, R.id.partidas_su_turno, "field 'partidasSuTurno'"), R.id.partidas_su_turno, "field 'partidasSuTurno'", LinearLayout.class);
    actividad.partidasFinalizadas = Utils.castView(Utils.findRequiredView(view, R.id.partidas_finalizadas, "field 'partidasFinalizadas'"), R.id.partidas_finalizadas, "field 'partidasFinalizadas'", LinearLayout.class);
    actividad.partidasMiTurnoVacio = Utils.findRequiredView(view, R.id.partidas_mi_turno_vacio, "field 'partidasMiTurnoVacio'");
    actividad.partidasSuTurnoVacio = Utils.findRequiredView(view, R.id.partidas_su_turno_vacio, "field 'partidasSuTurnoVacio'");
    actividad.partidasFinalizadasVacio = Utils.findRequiredView(view, R.id.partidas_finalizadas_vacio, "field 'partidasFinalizadasVacio'");
    actividad.progressSu = Utils.findRequiredView(view, R.id.progress_su, "field 'progressSu'");
    actividad.progressMi = Utils.findRequiredView(view, R.id.progress_mi, "field 'progressMi'");
    actividad.progressFinalizadas = Utils.findRequiredView(view, R.id.progress_finalizadas, "field 'progressFinalizadas'");

    actividad.swipeLayout = Utils.castView(Utils.findRequiredView(view, R.id.swipe_layout, "field 'swipeLayout'"), R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    actividad.noHayConexion = Utils.findRequiredView(view, R.id.no_hay_conexion, "field 'noHayConexion'");

    // The ad slot is bound as a FrameLayout, so the layout's adView must be one.
    actividad.adView = Utils.castView(Utils.findRequiredView(view, R.id.adView, "field 'adView'"), R.id.adView, "field 'adView'", FrameLayout.class);
    actividad.botonTriviaMundial = Utils.findRequiredView(view, R.id.boton_trivia_mundial, "field 'botonTriviaMundial'");

    // One view serves as a typed FButton field and as the click target; tapping cerrar_sesion
    // calls botonConfiguracion().
    View viewCerrarSesion = Utils.findRequiredView(view, R.id.cerrar_sesion, "field 'botonCerrarSesion' and method 'botonConfiguracion'");
    actividad.botonCerrarSesion = Utils.castView(viewCerrarSesion, R.id.cerrar_sesion, "field 'botonCerrarSesion'", FButton.class);
    this.vistaCerrarSesion = viewCerrarSesion;
    viewCerrarSesion.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.botonConfiguracion();
      }
    });
    View viewBotonTrivia = Utils.findRequiredView(view, R.id.boton_trivia, "field 'botonTriviaMusical' and method 'jugarTriviaMusical'");
    actividad.botonTriviaMusical = viewBotonTrivia;
    this.vistaTriviaMusical = viewBotonTrivia;
    viewBotonTrivia.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.jugarTriviaMusical();
      }
    });

    actividad.icTriviaMusical = Utils.castView(Utils.findRequiredView(view, R.id.ic_trivia, "field 'icTriviaMusical'"), R.id.ic_trivia, "field 'icTriviaMusical'", ImageView.class);

    // This view is only a click target; the activity gets no field for it.
    View viewJugar = Utils.findRequiredView(view, R.id.jugar, "method 'jugar'");
    this.vistaJugar = viewJugar;
    viewJugar.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.jugar();
      }
    });
    View viewJugarTrivia = Utils.findRequiredView(view, R.id.jugar_trivia_unica, "method 'jugarTrivia'");
    this.vistaJugarTrivia = viewJugarTrivia;
    viewJugarTrivia.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        actividad.jugarTrivia();
      }
    });
  }

  /**
   * Click-target views held by the binding; nothing here clears them.
   */
  public View vistaCerrarSesion;

  public View vistaTriviaMusical;

  public View vistaJugar;

  public View vistaJugarTrivia;
}
