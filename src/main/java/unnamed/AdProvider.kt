package unnamed

import android.app.Activity
import android.widget.FrameLayout

import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * What the screens ask of an ad manager. Remote Config's "ad_mediator" picks the implementation:
 * "zenvovel" gives AdsManager, anything else ProveedorAnuncios.
 */
interface AdProvider {
    /** onAdLoaded gets the list of loaded ads once, when the loader has finished. */
    fun loadNativeAds(solucion: ActividadSolucion, numAdsToLoad: Int, onAdLoaded: DispatchFunction)

    /** adUnitId is the string resource holding the unit. */
    fun loadBannerAd(adViewContainer: FrameLayout, adUnitId: Int, activity: Activity)

    /**
     * onLoad gets the loaded ad (Google's or Zenvovel's, the other null); onDismiss runs when the
     * shown ad closes.
     */
    fun loadInterstitialAd(
        adUnitId: Int,
        onDismiss: () -> Unit,
        onLoad: (InterstitialAd?, com.zenvovel.ads.interstitial.InterstitialAd?) -> Unit,
        activity: Activity
    )
}
