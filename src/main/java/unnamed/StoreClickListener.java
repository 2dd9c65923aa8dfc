/*
 * Only kind 0 opens the store; every other kind takes the rewarded video path. An ad that is
 * already stored is shown at once. With none stored, the loading dialog is shown only while the
 * activity is not finishing, but the load is requested in both cases.
 */
package unnamed;

import android.view.View;

import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;

/**
 * Buttons of ActividadMasMonedas. Kind 0 opens the store. Kind 1 shows the rewarded video, or, when
 * none is loaded yet, shows the loading dialog and loads one to be shown as soon as it arrives.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final ActividadMasMonedas target;
    public final int kind;

    public StoreClickListener(ActividadMasMonedas target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ActividadMasMonedas actividad = this.target;
        if (this.kind == 0) {
            actividad.startStore();
            return;
        }
        if (actividad.rewardedAd != null) {
            actividad.showRewardedAd();
            return;
        }
        if (!actividad.isFinishing()) {
            actividad.cargando.show();
        }
        // The true argument asks for the ad to be shown as soon as it loads, not just kept.
        actividad.loadRewardedAd(true);
    }
}
