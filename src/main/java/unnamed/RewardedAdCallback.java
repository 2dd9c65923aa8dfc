/*
 * Serves as the Kotlin function that receives a rewarded ad's load result. With an activity, the
 * result is cast to RewardedAd and stored in the activity's rewardedAd. It also gets a content
 * callback that clears that field when the ad is dismissed, so a later click loads a fresh ad.
 * With force set, the loading dialog closes and the ad shows at once. Without an activity, the
 * result is only logged at info level.
 */
package unnamed;

import android.util.Log;

import ar.com.beldedor.pasapalabra.actividades.ActividadMasMonedas;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load result of a rewarded ad. Built with ActividadMasMonedas it keeps the loaded ad, and shows it
 * at once when the user was already waiting for it (force); a shown ad is dropped when it closes.
 * Built with a kind alone it only logs a failed load.
 */
public final class RewardedAdCallback implements Function1<Object, Unit> {
    public final ActividadMasMonedas target;
    public final boolean force;
    public final int kind;

    public RewardedAdCallback(ActividadMasMonedas target, boolean force) {
        this.target = target;
        this.force = force;
        // invoke picks its mode from whether target is null, not from kind.
        this.kind = 1;
    }

    public RewardedAdCallback(int kind) {
        this.target = null;
        this.force = false;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object result) {
        if (this.target == null) {
            Log.i("AdsManager", String.valueOf(result));
            return Unit.INSTANCE;
        }
        final ActividadMasMonedas actividad = this.target;
        // Precondition: in the activity form the result must be a RewardedAd, as
        // RewardedLoadCallback passes it.
        RewardedAd ad = (RewardedAd) result;
        // The dismissal callback is attached before the ad is stored, so even a show that starts
        // right away clears the field when the ad closes.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                actividad.rewardedAd = null;
            }
        });
        actividad.rewardedAd = ad;
        if (this.force) {
            actividad.cargando.dismiss();
            actividad.showRewardedAd();
        }
        return Unit.INSTANCE;
    }
}
