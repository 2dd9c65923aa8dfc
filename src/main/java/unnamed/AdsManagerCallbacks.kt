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

/** Consent answer for the main menu: ads start at once unless the user must still be asked. */
class ConsentInfoListener(val app: Application?, val inicial: ActividadInicial) : ConsentInfoUpdateListener {
    override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
        val info = ConsentInformation.getInstance(app)
        if (consentStatus == ConsentStatus.UNKNOWN && info.isRequestLocationInEeaOrUnknown) {
            try {
                AdsManager.showConsentForm(inicial)
                return
            } catch (e: Exception) {
            }
        }
        AdsManager.initMobileAds(inicial)
    }

    override fun onFailedToUpdateConsentInfo(errorDescription: String) {}
}

class ConsentFormHolder {
    var form: ConsentForm? = null
}

/** Shows the consent form once loaded; ads start when it closes. */
class ConsentListener(val holder: ConsentFormHolder, val inicial: ActividadInicial, val kind: Int) : ConsentFormListener() {
    override fun onConsentFormLoaded() {
        holder.form?.show()
    }

    override fun onConsentFormError(errorDescription: String) {
        Log.e("AdsManager", errorDescription)
    }

    override fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean) {
        AdsManager.initMobileAds(inicial)
    }
}

/** Keeps each native ad in AdsManager.loadedAds and hands the list on when the loader has finished. */
class NativeAdListener(val onAdLoaded: DispatchFunction, val kind: Int) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdsManager.loadedAds.add(nativeAd)
        if (!AdsManager.adLoader.isLoading) {
            onAdLoaded.invoke(AdsManager.loadedAds)
        }
    }
}

class AdListenerAdapter(val kind: Int) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.i("AdsManager", error.message)
    }
}

class BannerListener(val container: FrameLayout, val banner: BannerAd, val adUnitId: Int, val activity: Activity) : BannerAd.Listener {
    override fun onBannerClicked(ad: BannerAd) {}

    override fun onBannerFailed(ad: BannerAd, error: AdError) {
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

    override fun onInterstitialLoaded(ad: InterstitialAd) = onLoad(null, ad)

    override fun onInterstitialShown(ad: InterstitialAd) {}
}
