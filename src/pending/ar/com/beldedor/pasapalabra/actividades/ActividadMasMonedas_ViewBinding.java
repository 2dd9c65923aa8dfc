/*
 * Connects the two buttons of the coins screen to its activity. The video button shows the video
 * ad if it has loaded. Otherwise it flags that the video should play once loaded, starts the load
 * and shows the loading dialog. The buy button calls comprarMonedas(). unbind() detaches both
 * listeners and forgets the activity.
 */
package ar.com.beldedor.pasapalabra.actividades;

import android.view.View;

import ar.com.beldedor.pasapalabra.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActividadMasMonedas_ViewBinding implements Unbinder {
  public ActividadMasMonedas target;

  /**
   * The bound views are kept here only so unbind() can remove their listeners.
   */
  public View viewVerVideo;

  public View viewComprarMonedas;

  public ActividadMasMonedas_ViewBinding(final ActividadMasMonedas target, View source) {
    this.target = target;

    View view;
    view = Utils.a(source, R.id.boton_ver_video, "method 'verVideo'");
    viewVerVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (target.anuncioVideo.isLoaded()) {
          target.anuncioVideo.show();
        } else {
          // The video is shown as soon as it finishes loading
          target.mostrarVideoAlCargar = true;
          target.cargarVideo();
          // The dialog is skipped when it is null or the activity is finishing, because showing a
          // dialog for a finishing activity can fail with a window error.
          if (target.dialogoCargando != null && !target.isFinishing()) {
            target.dialogoCargando.show();
          }
        }
      }
    });
    view = Utils.a(source, R.id.boton_comprar_monedas, "method 'comprarMonedas'");
    viewComprarMonedas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comprarMonedas();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so any later call returns without touching the
    // already-nulled views.
    if (target == null) {
      return;
    }
    target = null;
    viewVerVideo.setOnClickListener(null);
    viewVerVideo = null;
    viewComprarMonedas.setOnClickListener(null);
    viewComprarMonedas = null;
  }
}
