/*
 * Lets AdMob mediation load and show a Zenvovel interstitial. requestInterstitialAd stores AdMob's
 * listener, rejects a missing ad unit id, then creates an InterstitialAd for that id, registers
 * itself and starts loading. Later, AdMob calls showInterstitial to display it. Zenvovel events
 * map to AdMob ones: loaded to onAdLoaded, shown to onAdOpened, dismissed to onAdClosed, plus
 * clicked and failed. Only onDestroy touches the ad among the lifecycle calls.
 */
package com.zenvovel.ads.admob

import android.content.Context
import android.os.Bundle

import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener
import com.zenvovel.ads.ZenvovelLog
import com.zenvovel.ads.interstitial.InterstitialAd

/**
 * AdMob [CustomEventInterstitial] implementation for Zenvovel SDK.
 */
class ZenvovelInterstitial : InterstitialAd.Listener, CustomEventInterstitial {

    private var interstitial: InterstitialAd? = null
    private var listener: CustomEventInterstitialListener? = null

    /**
     * Pause and resume are not forwarded; the interstitial is left as it is.
     */
    override fun onPause() {}

    override fun onResume() {}

    override fun onDestroy() {
        interstitial?.destroy()
        // Once cleared, showInterstitial does nothing until a new request is made.
        interstitial = null
    }

    /**
     * Each Zenvovel callback is logged and then forwarded to AdMob. With a null listener, only the
     * log line remains.
     */
    override fun onInterstitialClicked(ad: InterstitialAd) {
        ZenvovelLog.v("Zenvovel interstitial clicked")
        listener?.onAdClicked()
    }

    override fun onInterstitialDismissed(ad: InterstitialAd) {
        ZenvovelLog.v("Zenvovel interstitial dismissed")
        listener?.onAdClosed()
    }

    override fun onInterstitialFailed(ad: InterstitialAd, error: com.zenvovel.ads.AdError) {
        ZenvovelLog.v("Zenvovel interstitial failed to load: ${error.name}")
        listener?.onAdFailedToLoad(ZenvovelCommon.getErrorCode(error))
    }

    override fun onInterstitialLoaded(ad: InterstitialAd) {
        ZenvovelLog.v("Zenvovel interstitial loaded")
        listener?.onAdLoaded()
    }

    override fun onInterstitialShown(ad: InterstitialAd) {
        ZenvovelLog.v("Zenvovel interstitial shown")
        listener?.onAdOpened()
    }

    override fun requestInterstitialAd(
        context: Context, listener: CustomEventInterstitialListener?,
        s: String?, request: MediationAdRequest?, bundle: Bundle?
    ) {
        this.listener = listener

        val adUnitId = s

        // A null or empty id fails with code 1 and creates no ad. The listener is still stored.
        if (adUnitId.isNullOrEmpty()) {
            // Invalid request: no ad unit id
            listener?.onAdFailedToLoad(1)
            return
        }

        ZenvovelLog.v("Zenvovel interstitial $adUnitId requested via AdMob...")

        // Unlike the banner, the id goes to the constructor and no size is set.
        interstitial = InterstitialAd(context, adUnitId).apply {
            setListener(this@ZenvovelInterstitial)
            loadAd()
        }
    }

    /**
     * Does nothing when no ad was requested or after onDestroy.
     */
    override fun showInterstitial() {
        interstitial?.showAd()
    }

}
