/*
 * A singleton object that keeps no state between calls. Each loader resolves a string resource
 * into the ad unit id, sends a fresh AdRequest, and returns results only through the caller's
 * lambdas.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * The Google Mobile Ads manager, used unless Remote Config names the Zenvovel mediator.
 */
object ProveedorAnuncios : AdProvider {

    /**
     * A new request per load, with no targeting or extras.
     */
    fun buildAdRequest(): AdRequest = AdRequest.Builder().build()

    override fun loadBannerAd(adViewContainer: FrameLayout, adUnitId: Int, activity: Activity) {
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = activity.getString(adUnitId)
        // Clearing the container first leaves one banner per container when a screen loads again.
        adViewContainer.removeAllViews()
        adViewContainer.addView(adView)
        adView.loadAd(buildAdRequest())
    }

    override fun loadInterstitialAd(
        adUnitId: Int,
        onDismiss: () -> Unit,
        onLoad: (InterstitialAd?, com.zenvovel.ads.interstitial.InterstitialAd?) -> Unit,
        activity: Activity
    ) {
        // Loading is asynchronous, and onLoad is never called when the load fails.
        InterstitialAd.load(activity, activity.getString(adUnitId), buildAdRequest(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // The dismiss callback is attached before the ad is handed out, so a dismissal is
                // reported however soon the caller shows it.
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = onDismiss()
                }
                // The second slot, for the other mediator's ad, is always null here;
                // InterstitialCallback keeps whichever slot is non-null.
                onLoad(ad, null)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // Failures are only logged at info level, with no retry.
                Log.i("ProveedorAnuncios", error.message)
            }
        })
    }

    /** Native ads come from the same AdMob unit under either mediator: AdsManager loads them. */
    override fun loadNativeAds(solucion: ActividadSolucion, numAdsToLoad: Int, onAdLoaded: DispatchFunction) =
        AdsManager.loadNativeAds(solucion, numAdsToLoad, onAdLoaded)

    /** The rewarded ad of the rosco screens: onLoad gets it once loaded, onFail gets the error. */
    fun loadRewardedAd(activity: Activity, onLoad: (RewardedInterstitialAd) -> Unit, onFail: (LoadAdError) -> Unit) {
        // The ad unit is fixed to the videoRecompensadoVuelta resource instead of coming from a
        // parameter.
        RewardedInterstitialAd.load(activity, activity.getString(ar.com.beldedor.pasapalabra.R.string.videoRecompensadoVuelta), buildAdRequest(),
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedInterstitialAd) = onLoad(ad)

                override fun onAdFailedToLoad(error: LoadAdError) = onFail(error)
            })
    }
}
