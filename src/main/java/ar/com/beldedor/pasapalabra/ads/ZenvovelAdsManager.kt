/*
 * Loads native, interstitial and banner ads, and starts the ad SDKs only after consent is settled.
 * initialize asks for consent info. Depending on location and stored status, it either starts the
 * SDKs or opens a consent form, whose close starts them. Interstitials and banners try Zenvovel
 * first and hand the same arguments to ProveedorAnuncios when Zenvovel fails. The singleton keeps
 * the latest native loader and a native ad list shared across calls.
 */
package ar.com.beldedor.pasapalabra.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.R

import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.zenvovel.ads.AdError
import com.zenvovel.ads.AdSize
import com.zenvovel.ads.ZenvovelSdk
import com.zenvovel.ads.banner.BannerAd as WBannerAd
import com.zenvovel.ads.consent.ConsentManager
import com.zenvovel.ads.interstitial.InterstitialAd as WInterstitialAd

import unnamed.MoPubInitCallback
import unnamed.NativeAdCallback
import unnamed.ProveedorAnuncios

import java.net.URL

object ZenvovelAdsManager : IAdManager {

    /**
     * Replaced by each loadNativeAds call, so it keeps a reference to the latest loader after the
     * method returns.
     */
    var nativeAd: AdLoader? = null
    /**
     * Emptied at the start of every loadNativeAds call.
     */
    val nativeAds: MutableList<NativeAd> = mutableListOf()

    /**
     * resAddUnitId is a string resource resolved through the activity. nAds is passed to loadAds
     * as the number of ads to request. Loaded ads reach onLoad only through NativeAdCallback.
     */
    override fun loadNativeAds(activity: Activity, resAddUnitId: Int, nAds: Int, onLoad: (List<NativeAd>) -> Unit) {

        nativeAds.clear()

        val adUnitId = activity.getString(resAddUnitId)
        val adLoader = AdLoader.Builder(activity, adUnitId)
            .forNativeAd(NativeAdCallback(onLoad, 1))
            .withAdListener(object : AdListener() {
                // Failures are only logged. onLoad is not called from this listener, so the caller
                // gets no result on this path.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.i("AdsManager", adError.toString())
                }
            })
            .build()

        nativeAd = adLoader
        adLoader.loadAds(AdRequest.Builder().build(), nAds)
    }

    /**
     * activity is used only to open the consent form. Consent lookups use the application
     * instance.
     */
    override fun initialize(activity: Activity) {

        val context = PasapalabraApplication.instance

        ConsentInformation.getInstance(context).requestConsentInfoUpdate(arrayOf("pub-0000000000000000"), object : ConsentInfoUpdateListener {

            // On failure nothing else runs, so no ad SDK is started from this call.
            override fun onFailedToUpdateConsentInfo(errorDescription: String) {}

            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                val consentInformation = ConsentInformation.getInstance(context)
                // Branches are checked in order. A location known to be outside the EEA starts
                // personalized ads even when the status is UNKNOWN. Inside the EEA or with unknown
                // location, NON_PERSONALIZED passes false and UNKNOWN opens the form.
                when {
                    !consentInformation.isRequestLocationInEeaOrUnknown || consentStatus == ConsentStatus.PERSONALIZED -> initAdSdks(true)
                    consentStatus == ConsentStatus.NON_PERSONALIZED -> initAdSdks(false)
                    consentStatus == ConsentStatus.UNKNOWN -> try {
                        askForConsent(activity)
                    } catch (e: Exception) {
                        initAdSdks(false)
                    }
                }
            }
        })
    }

    /**
     * Only loads the ad. Showing it is left to whoever receives it in onLoad.
     */
    override fun showInterstitial(activity: Activity, interstitialAdUnitId: Int, onDismiss: () -> Unit, onLoad: (InterstitialAd?, WInterstitialAd?) -> Unit) {

        // The Zenvovel unit comes from resources; interstitialAdUnitId is only passed on to the
        // fallback manager.
        val adUnitId = activity.getString(R.string.zenvovel_interstitial_id)
        val wInterstitialAd = WInterstitialAd(activity, adUnitId)

        wInterstitialAd.setListener(object : WInterstitialAd.Listener {

            override fun onInterstitialClicked(ad: WInterstitialAd) {}

            // Here onDismiss fires only for the Zenvovel ad. On the fallback path it is passed on
            // unchanged.
            override fun onInterstitialDismissed(ad: WInterstitialAd) {
                onDismiss()
            }

            override fun onInterstitialFailed(ad: WInterstitialAd, error: AdError) {
                // Fall back to the default ad manager when Zenvovel has no ad
                Log.i("ZenvovelAdManager", "Loading alternative interstitial")
                ProveedorAnuncios.loadInterstitialAd(interstitialAdUnitId, onDismiss, onLoad, activity)
            }

            override fun onInterstitialLoaded(ad: WInterstitialAd) {
                // Only a Zenvovel ad exists on this path, so the first argument is null.
                onLoad(null, ad)
            }

            override fun onInterstitialShown(ad: WInterstitialAd) {}
        })

        wInterstitialAd.loadAd()
    }

    /**
     * The banner is added to the container before loading, so the view is in place when it fills.
     */
    override fun loadBanner(adViewContainer: FrameLayout, adUnitId: Int, activity: Activity) {
        val wBannerAd = WBannerAd(activity)
        wBannerAd.setAdSize(AdSize.HEIGHT_50)
        // The Zenvovel unit comes from resources; adUnitId is only used by the fallback manager.
        wBannerAd.setAdUnitId(activity.getString(R.string.zenvovel_banner_id))
        wBannerAd.setListener(object: WBannerAd.Listener {
            override fun onBannerClicked(ad: WBannerAd) {}

            override fun onBannerFailed(ad: WBannerAd, error: AdError) {
                // Fall back to the default ad manager when Zenvovel has no ad
                Log.i("ZenvovelAdManager", "Loading alternative banner")
                // Removing the failed view first keeps the container from holding both the empty
                // Zenvovel banner and the fallback one.
                adViewContainer.removeView(wBannerAd)
                ProveedorAnuncios.loadBannerAd(adViewContainer, adUnitId, activity)
            }

            override fun onBannerLoaded(ad: WBannerAd) {}
        })
        adViewContainer.addView(wBannerAd)
        wBannerAd.loadAd()
    }

    fun askForConsent(activity: Activity) {
        // Declared before the listener so onConsentFormLoaded can reach it. It is assigned just
        // before load(), so it is set by the time the loaded callback runs.
        var consentForm: ConsentForm? = null
        val privacyUrl = URL("http://publisher.example/privacypolicy.htm")
        val formBuilder = ConsentForm.Builder(activity, privacyUrl)

        formBuilder.withListener(object : ConsentFormListener() {
            override fun onConsentFormLoaded() {
                // Exceptions from show() are swallowed, and then no SDK is started from this path.
                try {
                    consentForm?.show()
                } catch (e: Exception) {
                }
            }

            // Only logged. No SDK initialization follows a form error.
            override fun onConsentFormError(errorDescription: String) {
                Log.e("AdsManager", errorDescription)
            }

            override fun onConsentFormOpened() {}

            // adFree is ignored. Any status other than the two below, such as UNKNOWN, starts
            // nothing.
            override fun onConsentFormClosed(consentStatus: ConsentStatus, adFree: Boolean) {
                when {
                    consentStatus == ConsentStatus.PERSONALIZED -> initAdSdks(true)
                    consentStatus == ConsentStatus.NON_PERSONALIZED -> initAdSdks(false)
                }
            }

        })

        // Offering both options lets the user choose either. The outcome arrives through the
        // listener above.
        consentForm = formBuilder.withPersonalizedAdsOption().withNonPersonalizedAdsOption().build()
        consentForm.load()
    }

    /**
     * Reached from initialize or from the form closing. withPersonalizedAds affects only MoPub and
     * ConsentManager, not the Google Mobile Ads setup.
     */
    fun initAdSdks(withPersonalizedAds: Boolean) {
        // The !! throws if the application instance is not set yet.
        val context = PasapalabraApplication.instance!!

        MobileAds.initialize(context)

        // Requests from the listed devices are served as test ads by Google Mobile Ads.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(
                listOf(
                    "322978003E8053A5E2445A3BCAA2B1BB",
                    "D6E87242DE9B51D775389D4AB0B2DC9B",
                    "9341D8ECD6DC433E1E83BB569B559399",
                    "685322FBCC3D4180B1449BBF0CA1BD68",
                    "7E1DA2E0FD888E7836460E096FADAA32",
                    "ACB698BC91A687EE2E5C5167AD0170CB"
                )
            ).build()
        )

        val applicationId = context.getString(R.string.zenvovel_application_id)
        ZenvovelSdk.initialize(context, applicationId)

        // The same consent choice goes to MoPub through the callback and to Zenvovel below.
        MoPub.initializeSdk(context, SdkConfiguration.Builder(context.getString(R.string.mopub_adunit_id)).build(), MoPubInitCallback(withPersonalizedAds, 1))

        // Stores the choice for Zenvovel after its SDK has been initialized.
        ConsentManager.set(context, withPersonalizedAds)
    }
}
