/*
 * Base RecyclerView adapter that mixes question summary rows with native ad rows. getItemViewType
 * marks a position as an ad (type 1) when it is listed in nativeAdIndices and items is non-empty,
 * and as an item (type 0) otherwise. onCreateViewHolder then inflates the ad layout for type 1 and
 * hands the item layout to the subclass's createItemHolder for every other type. For example, with
 * nativeAdIndices [3] and two items, position 3 is an ad row; once items is empty, every position
 * is an item row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ar.com.beldedor.pasapalabra.R;
import ar.com.beldedor.pasapalabra.ads.NativeViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdAdapter extends RecyclerView.Adapter {
    public List items;
    public List nativeAdIndices;

    @Override
    public final int getItemViewType(int position) {
        if (this.nativeAdIndices.contains(Integer.valueOf(position)) && !this.items.isEmpty()) {
            return 1;
        }
        return 0;
    }

    public abstract RecyclerView.ViewHolder createItemHolder(View view);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        if (viewType == 0) {
            // Inflating with the parent but attachToRoot false gives the row its layout params
            // while leaving attachment to RecyclerView.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resumen_pregunta, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
            return createItemHolder(itemView);
        } else if (viewType != 1) {
            View defaultView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_resumen_pregunta, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(defaultView, "inflate(...)");
            return createItemHolder(defaultView);
        } else {
            View adLayout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_anuncio_nativo, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(adLayout, "inflate(...)");
            NativeViewHolder holder = new NativeViewHolder(adLayout);
            // Each asset view is registered with the NativeAdView so the ads library knows which
            // child shows the media, headline, body, call to action, icon, price, stars, store and
            // advertiser.
            NativeAdView nativeAdView = (NativeAdView) adLayout.findViewById(R.id.ad_view_native);
            holder.nativeAdView = nativeAdView;
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
            nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
            nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
            nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
            nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
            return holder;
        }
    }
}
