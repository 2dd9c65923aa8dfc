package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import ar.com.beldedor.pasapalabra.ads.NativeViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mixes list items with native ad slots at the positions in nativeAdIndices; subclasses build the
 * item holders.
 */
public abstract class NativeAdAdapter extends RecyclerView.Adapter {
    public List items;
    public List nativeAdIndices;

    @Override
    public final int getItemViewType(int position) {
        // A position counts as an ad only while items is non-empty, so an empty list renders every
        // position as a regular item.
        if (this.nativeAdIndices.contains(Integer.valueOf(position)) && !this.items.isEmpty()) {
            return 1;
        }
        return 0;
    }

    public abstract RecyclerView.ViewHolder createItemHolder(View view);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Type 0 and any unknown type use the same item layout, so an unexpected type still gets a
        // holder.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the view itself; passing the
            // parent still gives the right layout params.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(2131492955, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
            return createItemHolder(itemView);
        } else if (viewType != 1) {
            View defaultView = LayoutInflater.from(viewGroup.getContext()).inflate(2131492955, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(defaultView, "inflate(...)");
            return createItemHolder(defaultView);
        } else {
            View adLayout = LayoutInflater.from(viewGroup.getContext()).inflate(2131492916, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(adLayout, "inflate(...)");
            NativeViewHolder holder = new NativeViewHolder(adLayout);
            // Assumes the ad layout contains a NativeAdView with this id; otherwise the cast or
            // the next call fails.
            NativeAdView nativeAdView = (NativeAdView) adLayout.findViewById(2131296339);
            holder.nativeAdView = nativeAdView;
            // Asset views are registered once, when the holder is created, so binding an ad only
            // has to fill them.
            nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(2131296335));
            nativeAdView.setHeadlineView(nativeAdView.findViewById(2131296333));
            nativeAdView.setBodyView(nativeAdView.findViewById(2131296331));
            nativeAdView.setCallToActionView(nativeAdView.findViewById(2131296332));
            nativeAdView.setIconView(nativeAdView.findViewById(2131296334));
            nativeAdView.setPriceView(nativeAdView.findViewById(2131296336));
            nativeAdView.setStarRatingView(nativeAdView.findViewById(2131296337));
            nativeAdView.setStoreView(nativeAdView.findViewById(2131296338));
            nativeAdView.setAdvertiserView(nativeAdView.findViewById(2131296329));
            return holder;
        }
    }
}
