/*
 * Two ad callbacks used by the ads manager: one applies the consent choice once the MoPub SDK is
 * ready, and the other gathers native ads into the manager's shared list.
 */
package unnamed

import ar.com.beldedor.pasapalabra.ads.ZenvovelAdsManager

import com.google.android.gms.ads.nativead.NativeAd
import com.mopub.common.MoPub
import com.mopub.common.SdkInitializationListener

// Callbacks of ar.com.beldedor.pasapalabra.ads.ZenvovelAdsManager.

/** Once MoPub has started, gives it the user's consent choice. */
class MoPubInitCallback(val withPersonalizedAds: Boolean, val kind: Int) : SdkInitializationListener {
    override fun onInitializationFinished() {
        // With no personal information manager available, the call ends without any consent being
        // set.
        val manager = MoPub.getPersonalInformationManager() ?: return
        if (withPersonalizedAds) manager.grantConsent() else manager.revokeConsent()
    }
}

/** Collects the native ads of one load; onLoad gets them all once the loader has finished. */
class NativeAdCallback(val onLoad: (List<NativeAd>) -> Unit, val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        ZenvovelAdsManager.nativeAds.add(nativeAd)
        // While the loader reports isLoading, each ad is only added. Once it has stopped, or no
        // loader is set, onLoad gets the whole shared list, which is not cleared here.
        if (ZenvovelAdsManager.nativeAd?.isLoading != true) {
            onLoad(ZenvovelAdsManager.nativeAds)
        }
    }
}
