/*
 * Holds one native-ad row for a RecyclerView list. The constructor finds the NativeAdView in the
 * inflated row and registers its child views as the ad's asset views: media, headline, body,
 * call-to-action, icon, price, stars, store and advertiser. A NativeAd later set on nativeAdView
 * can then fill those views.
 */
package ar.com.beldedor.pasapalabra.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ar.com.beldedor.pasapalabra.R;

public class NativeViewHolder extends RecyclerView.ViewHolder {
    /**
     * Found by id in the row view; every later call in the constructor dereferences it, so the row
     * layout must contain ad_view_native.
     */
    public NativeAdView nativeAdView;

    public NativeViewHolder(View view) {
        super(view);
        nativeAdView = view.findViewById(R.id.ad_view_native);

        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        nativeAdView.setMediaView(mediaView);
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
    }
}
