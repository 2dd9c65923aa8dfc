/*
 * Runs one of two actions on the initial activity, chosen by the mode fixed at construction. Mode
 * 0 refreshes only if a refresh is pending. Any other mode switches the screen to its
 * no-connection view and schedules the activity's retry runnable.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial;

public final class InitialActivityRunnable implements Runnable {
    public final int mode;
    public final ActividadInicial activity;

    public InitialActivityRunnable(ActividadInicial activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ActividadInicial actividad = this.activity;
                if (actividad.pendingRefresh) {
                    actividad.refresh();
                }
                return;
            default:
                // Show the offline view and retry after 30 seconds
                ActividadInicial actividadInicial = this.activity;
                actividadInicial.swipeLayout.setRefreshing(false);
                // Only the offline view stays shown.
                actividadInicial.contentView.setVisibility(View.GONE);
                actividadInicial.progressView.setVisibility(View.GONE);
                actividadInicial.emptyView.setVisibility(View.GONE);
                actividadInicial.noHayConexion.setVisibility(View.VISIBLE);
                // The retry runs on the activity's handler 30000 ms (30 seconds) later, and each
                // run of this branch posts one more retry.
                actividadInicial.handler.postDelayed(actividadInicial.retryRunnable, 30000);
                return;
        }
    }
}
