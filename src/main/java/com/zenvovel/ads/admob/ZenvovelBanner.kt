/*
 * Lets AdMob mediation load a Zenvovel banner. requestBannerAd stores AdMob's listener, rejects a
 * missing ad unit id, then builds a BannerAd with a mapped size, registers itself as its listener
 * and starts loading. Zenvovel's load, fail and click callbacks are forwarded to the stored AdMob
 * listener. AdMob's pause, resume and destroy calls are passed to the current banner.
 */
package com.zenvovel.ads.admob

import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.zenvovel.ads.ZenvovelLog
import com.zenvovel.ads.banner.BannerAd

/**
 * AdMob [CustomEventBanner] implementation for Zenvovel SDK.
 */
class ZenvovelBanner : BannerAd.Listener, CustomEventBanner {

    private var banner: BannerAd? = null
    private var listener: CustomEventBannerListener? = null

    /**
     * The mapping uses only the height. For example, a 320x50 AdMob size becomes HEIGHT_50, while
     * a null size or a height such as 100 becomes MATCH_VIEW.
     */
    private fun getAdSize(size: com.google.android.gms.ads.AdSize?) = when (size?.height) {
        50 -> com.zenvovel.ads.AdSize.HEIGHT_50
        90 -> com.zenvovel.ads.AdSize.HEIGHT_90
        250 -> com.zenvovel.ads.AdSize.HEIGHT_250
        else -> com.zenvovel.ads.AdSize.MATCH_VIEW
    }

    override fun onBannerClicked(ad: BannerAd) {
        listener?.onAdClicked()
    }

    override fun onBannerFailed(ad: BannerAd, error: com.zenvovel.ads.AdError) {
        ZenvovelLog.v("Zenvovel banner failed to load via AdMob: ${error.name}")
        listener?.onAdFailedToLoad(ZenvovelCommon.getErrorCode(error))
    }

    override fun onBannerLoaded(ad: BannerAd) {
        ZenvovelLog.v("Zenvovel banner loaded via AdMob")
        // The BannerAd itself is handed to AdMob as the view to display.
        listener?.onAdLoaded(ad)
    }

    override fun onDestroy() {
        banner?.destroy()
        // Clearing the reference turns any later pause or resume into a no-op.
        banner = null
    }

    override fun onPause() {
        banner?.pause()
    }

    override fun onResume() {
        banner?.resume()
    }

    override fun requestBannerAd(
        context: Context, listener: CustomEventBannerListener?,
        s: String?, size: com.google.android.gms.ads.AdSize?, request: com.google.android.gms.ads.mediation.MediationAdRequest?,
        bundle: Bundle?
    ) {
        // Stored before the id check so that later Zenvovel callbacks reach this listener.
        this.listener = listener

        val adUnitId = s

        if (adUnitId.isNullOrEmpty()) {
            // Invalid request: no ad unit id
            listener?.onAdFailedToLoad(1)
            return
        }

        ZenvovelLog.v("Zenvovel banner $adUnitId requested via AdMob...")

        banner = BannerAd(context).apply {
            setAdSize(getAdSize(size))
            setAdUnitId(adUnitId)
            // Registered before loadAd, so the load result comes back to this adapter.
            setListener(this@ZenvovelBanner)
            loadAd()
        }
    }

}
