/*
 * Sets up and loads ads from two networks: Google Mobile Ads for consent and native ads, and the
 * Zenvovel SDK for banners and interstitials. initMobileAds starts both SDKs. requestConsentInfo
 * and showConsentForm drive the consent flow through listeners that receive the starting activity.
 * Native loads share adLoader and loadedAds, so each new load replaces the state of the one
 * before. Banner and interstitial loads keep no state here; their listeners get everything they
 * need.
 */
package unnamed

import android.app.Activity
import android.widget.FrameLayout

import ar.com.beldedor.pasapalabra.PasapalabraApplication
import ar.com.beldedor.pasapalabra.R
import ar.com.beldedor.pasapalabra.actividades.ActividadInicial
import ar.com.beldedor.pasapalabra.actividades.ActividadSolucion

import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentInformation
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.nativead.NativeAd
import com.zenvovel.ads.AdSize
import com.zenvovel.ads.ZenvovelSdk
import com.zenvovel.ads.banner.BannerAd
import com.zenvovel.ads.interstitial.InterstitialAd

import java.net.MalformedURLException
import java.net.URL

object AdsManager : AdProvider {

    /**
     * Rebuilt on every loadNativeAds call. Because it is lateinit, reading it before the first
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var adLoader: AdLoader

    /**
     * Emptied at the start of each native load so that ads from an earlier batch don't mix with
     * the new one.
     */
    val loadedAds = ArrayList<NativeAd>()

    fun requestConsentInfo(inicial: ActividadInicial) {
        val app = PasapalabraApplication.instance

        val consentInformation = ConsentInformation.getInstance(app)
        val publisherIds = arrayOf("pub-0000000000000000")

        // The result arrives asynchronously in ConsentInfoListener, which also gets the activity
        // so it can carry on the consent flow.
        consentInformation.requestConsentInfoUpdate(publisherIds, ConsentInfoListener(app, inicial))
    }

    override fun loadNativeAds(
        solucion: ActividadSolucion,
        numAdsToLoad: Int,
        onAdLoaded: DispatchFunction
    ) {
        loadedAds.clear()

        val unit = solucion.getString(R.string.admob_native_unit)
        adLoader = AdLoader.Builder(solucion, unit)
            .forNativeAd(NativeAdListener(onAdLoaded, 1))
            .withAdListener(AdListenerAdapter(1))
            .build()

        val request = AdRequest.Builder().build()

        // A single request asks for up to numAdsToLoad native ads. Each ad is delivered to
        // NativeAdListener together with onAdLoaded.
        adLoader.loadAds(request, numAdsToLoad)
    }

    override fun loadBannerAd(
        adViewContainer: FrameLayout,
        tries: Int,
        activity: Activity
    ) {
        val banner = BannerAd(activity)
        banner.adSize = AdSize.HEIGHT_50

        val adUnitId = activity.getString(R.string.zenvovel_banner)
        banner.adUnitId = adUnitId

        // The listener gets the container, the banner, the tries count and the activity, so it can
        // handle the outcome of this particular load.
        banner.listener = BannerListener(
            adViewContainer,
            banner,
            tries,
            activity
        )

        // The banner is added to the layout before loading starts, so it is already attached when
        // the ad arrives.
        adViewContainer.addView(banner)
        banner.loadAd()
    }

    override fun loadInterstitialAd(
        tries: Int,
        fullscreenCallback: () -> Unit,
        scopeCallback: (com.google.android.gms.ads.interstitial.InterstitialAd?, InterstitialAd?) -> Unit,
        activity: Activity
    ) {
        val adUnitId = activity.getString(R.string.zenvovel_interstitial)
        val interstitialAd = InterstitialAd(activity, adUnitId)

        interstitialAd.listener = InterstitialListener(
            tries,
            fullscreenCallback,
            scopeCallback,
            activity
        )

        interstitialAd.loadAd()
    }

    /**
     * The URL constructor can throw MalformedURLException. The annotation exposes this to Java
     * callers.
     */
    @Throws(MalformedURLException::class)
    fun showConsentForm(inicial: ActividadInicial) {
        val privacyUrl = URL("http://app.example/privacypolicy.htm")

        // The listener needs the form, which only exists after build()
        val formHolder = ConsentFormHolder()

        val form = ConsentForm.Builder(inicial, privacyUrl).let {
            it.withListener(ConsentListener(formHolder, inicial, 1))
            it.withPersonalizedAdsOption()
            it.withNonPersonalizedAdsOption()
            it.build()
        }

        formHolder.form = form
        // Loading starts only after the holder has the form, so the listener can reach the form
        // when its callbacks fire.
        form.load()
    }

    fun initMobileAds(inicial: ActividadInicial) {
        val app = PasapalabraApplication.instance

        MobileAds.initialize(app)

        val requestConfiguration =
            RequestConfiguration.Builder()
                .setTestDeviceIds(
                    listOf(
                        "322978003E8053A5E2445A3BCAA2B1BB",
                        "D6E87242DE9B51D775389D4AB0B2DC9B",
                        "9341D8ECD6DC433E1E83BB569B559399",
                        "685322FBCC3D4180B1449BBF0CA1BD68",
                        "7E1DA2E0FD888E7836460E096FADAA32",
                        "ACB698BC91A687EE2E5C5167AD0170CB"
                    )
                )
                .build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        ZenvovelSdk.initialize(
            app!!,
            app.getString(R.string.zenvovel_id)
        )
    }
}
