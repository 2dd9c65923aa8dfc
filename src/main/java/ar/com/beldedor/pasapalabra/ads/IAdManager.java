package ar.com.beldedor.pasapalabra.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Ad operations for an activity. The interstitial-loaded callback receives a Google interstitial
 * and a Zenvovel interstitial, one type per argument.
 */
public interface IAdManager {
    void initialize(Activity activity);
    void loadBanner(FrameLayout adContainerView, int adLayoutResId, Activity activity);
    /**
     * The dismissed callback and the loaded callback are separate; callers must handle both.
     */
    void showInterstitial(Activity activity, int AD_LAYOUT_ID, Function0<Unit> onInterstitialDismissed, Function2<? super InterstitialAd, ? super com.zenvovel.ads.interstitial.InterstitialAd, Unit> onInterstitialLoaded);
    void loadNativeAds(Activity localActivity, int adLayout, int numAds, Function1<? super List<? extends NativeAd>, Unit> callback);
}
