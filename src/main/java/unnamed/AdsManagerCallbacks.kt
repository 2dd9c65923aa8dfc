/*
 * Holds the listeners that the mediator's ad manager hands to the consent SDK, the native ad
 * loader, banners and interstitials. Consent decides when AdsManager.initMobileAds runs: either at
 * once, or after the consent form closes. Native ads pile up in the shared AdsManager.loadedAds
 * list until the shared adLoader stops loading. A failed banner or interstitial is retried on the
 * same unit through ProveedorAnuncios, passing on the original callbacks so the screen hears back
 * the same way whichever network serves it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.util.Log
import android.widget.FrameLayout

import ar.com.beldedor.pasapalabra.actividades.ActividadInicial

import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd as GInterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.zenvovel.ads.AdError
import com.zenvovel.ads.banner.BannerAd
import com.zenvovel.ads.interstitial.InterstitialAd

// Callbacks of AdsManager, the Zenvovel mediator. When Zenvovel has no ad, banner and interstitial
// fall back to ProveedorAnuncios with the same unit and callbacks.

/** Consent answer for the main menu (cut from CompositeCallbacks). */
class ConsentInfoListener(val app: Application?, val inicial: ActividadInicial) : ConsentInfoUpdateListener {
    /**
     * Goes on to the app when consent is not required, or the status is PERSONALIZED or
     * NON_PERSONALIZED. UNKNOWN shows the form, falling back to the app if showing it throws.
     */
    override fun onConsentInfoUpdated(status: ConsentStatus) {
        // When the request is outside the EEA-or-unknown region no consent is asked, so the status
        // is ignored and ads start at the end.
        val requiresConsent = ConsentInformation.getInstance(app).isRequestLocationInEeaOrUnknown
        val activity = inicial
        // Inside the region, a PERSONALIZED status skips this block and starts ads below,
        // NON_PERSONALIZED starts ads and returns early, and UNKNOWN shows the form.
        if (requiresConsent && status != ConsentStatus.PERSONALIZED) {
            if (status == ConsentStatus.NON_PERSONALIZED) {
                AdsManager.initMobileAds(activity)
                return
            }
            if (status == ConsentStatus.UNKNOWN) {
                try {
                    AdsManager.showConsentForm(activity)
                    return
                } catch (e: Exception) {
                    AdsManager.initMobileAds(activity)
                    return
                }
            }
            return
        }
        AdsManager.initMobileAds(activity)
    }

    override fun onFailedToUpdateConsentInfo(errorDescription: String) {}
}

class ConsentFormHolder {
    /**
     * Set by whoever builds the form. The form can only be shown once this holds it.
     */
    var form: ConsentForm? = null
}

/** Shows the consent form once loaded; ads start when it closes. */
class ConsentListener(val holder: ConsentFormHolder, val inicial: ActividadInicial, val kind: Int) : ConsentFormListener() {
    override fun onConsentFormLoaded() {
        // show runs only if the holder already has the form; if it does not, the load passes
        // without showing anything.
        holder.form?.show()
    }

    override fun onConsentFormError(errorDescription: String) {
        Log.e("AdsManager", errorDescription)
    }

    override fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean) {
        // Ads start whatever the user chose; neither the status nor the ad-free flag is passed on
        // from here.
        AdsManager.initMobileAds(inicial)
    }
}

/** Keeps each native ad in AdsManager.loadedAds and hands the list on when the loader has finished. */
class NativeAdListener(val onAdLoaded: DispatchFunction, val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // loadedAds is shared by the whole manager, and each ad is added as it arrives.
        AdsManager.loadedAds.add(nativeAd)
        // While the loader still reports isLoading, the earlier ads of a batch are only collected.
        // The ad that finds it false passes on the list object itself, holding every ad added so
        // far.
        if (!AdsManager.adLoader.isLoading) {
            onAdLoaded.invoke(AdsManager.loadedAds)
        }
    }
}

class AdListenerAdapter(val kind: Int) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // A failed native load is only logged, and nothing is handed to the screen from this
        // listener.
        Log.i("AdsManager", error.message)
    }
}

class BannerListener(val container: FrameLayout, val banner: BannerAd, val adUnitId: Int, val activity: Activity) : BannerAd.Listener {
    override fun onBannerClicked(ad: BannerAd) {}

    override fun onBannerFailed(ad: BannerAd, error: AdError) {
        // The failed banner view is removed before the fallback loads its own banner into the same
        // container, so the two views do not stack.
        container.removeView(banner)
        ProveedorAnuncios.loadBannerAd(container, adUnitId, activity)
    }

    override fun onBannerLoaded(ad: BannerAd) {}
}

class InterstitialListener(
    val adUnitId: Int,
    val onDismiss: () -> Unit,
    val onLoad: (GInterstitialAd?, InterstitialAd?) -> Unit,
    val activity: Activity
) : InterstitialAd.Listener {
    override fun onInterstitialClicked(ad: InterstitialAd) {}

    override fun onInterstitialDismissed(ad: InterstitialAd) = onDismiss()

    override fun onInterstitialFailed(ad: InterstitialAd, error: AdError) =
        ProveedorAnuncios.loadInterstitialAd(adUnitId, onDismiss, onLoad, activity)

    /**
     * The first slot is for Google's ad, so this network's ad goes second, with null first.
     */
    override fun onInterstitialLoaded(ad: InterstitialAd) = onLoad(null, ad)

    override fun onInterstitialShown(ad: InterstitialAd) {}
}
