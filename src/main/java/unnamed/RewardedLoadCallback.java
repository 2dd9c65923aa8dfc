/*
 * Bridges the ads SDK's load callback to the two app callbacks. A loaded ad goes to
 * RewardedAdCallback.invoke, which stores it or logs it. A failure calls AdFailureCallback.invoke
 * with no arguments, so the LoadAdError's code and message are dropped at this point.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Passes a rewarded ad's load result on: the ad to onLoaded, a failure to onFailed.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedAdCallback onLoaded;
    public final AdFailureCallback onFailed;

    public RewardedLoadCallback(RewardedAdCallback onLoaded, AdFailureCallback onFailed) {
        this.onLoaded = onLoaded;
        this.onFailed = onFailed;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        this.onLoaded.invoke(ad);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        this.onFailed.invoke();
    }
}
