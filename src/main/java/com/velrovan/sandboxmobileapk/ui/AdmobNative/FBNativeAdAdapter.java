/*
 * Interleaves ad rows into another adapter's list. Positions live in a combined space made of
 * groups of interval data rows plus one ad. isAd and dataPosition map between that space and the
 * wrapped adapter's indexes. Each callback either serves the ad type itself or delegates with the
 * mapped index. Build with Builder.with(...).adItemInterval(n).build(); n must be at least 1,
 * since getItemCount divides by it.
 */
package com.velrovan.sandboxmobileapk.ui.AdmobNative;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import us.example.myadslibrary.AdsManager;
import us.google.android.ads.nativetemplates2.TemplateView2;

/**
 * Wraps a list adapter and places one native ad row after every adItemInterval data rows. Data
 * rows are created and bound by the wrapped adapter at their own data position, which their
 * ViewHolder's adapter position gives back.
 */
public class FBNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Must differ from every view type that the wrapped adapter reports, or its rows would be
     * created as ad slots.
     */
    private static final int TYPE_AD = 900;

    private final Context context;
    private final RecyclerView.Adapter adapter;
    private final int interval;

    private FBNativeAdAdapter(Builder builder) {
        context = builder.context;
        adapter = builder.adapter;
        interval = builder.interval;
    }

    private boolean isAd(int position) {
        // The last slot of each group of interval + 1 is an ad. With interval 2, positions 2, 5
        // and 8 are ads, since (2+1) % 3 == 0.
        return (position + 1) % (interval + 1) == 0;
    }

    private int dataPosition(int position) {
        // Subtracts the ads that come before position. With interval 2, position 4 gives 4 - 4/3 =
        // 3, and position 6 gives 6 - 2 = 4. Only meaningful for positions where isAd is false.
        return position - position / (interval + 1);
    }

    @Override
    public int getItemCount() {
        int count = adapter.getItemCount();
        // Adds one ad per full group. Five rows with interval 2 give 5 + 2 = 7. A trailing partial
        // group gets no ad, yet the list can end on an ad: four rows give 6 positions, with
        // position 5 an ad.
        return count + count / interval;
    }

    @Override
    public int getItemViewType(int position) {
        return isAd(position) ? TYPE_AD : adapter.getItemViewType(dataPosition(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_AD) {
            // createViewHolder, rather than onCreateViewHolder, so that RecyclerView records the
            // view type on the holder.
            return adapter.createViewHolder(parent, viewType);
        }
        RelativeLayout slot = new RelativeLayout(context);
        // The template is the slot's only child, which onBindViewHolder relies on when it casts
        // getChildAt(0).
        slot.addView(new TemplateView2(context, null));
        return new RecyclerView.ViewHolder(slot) {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isAd(position)) {
            RelativeLayout slot = (RelativeLayout) holder.itemView;
            AdsManager.show_native((TemplateView2) slot.getChildAt(0), slot);
        } else {
            adapter.bindViewHolder(holder, dataPosition(position));
        }
    }

    @Override
    public int findRelativeAdapterPositionIn(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> wrapped,
                                             RecyclerView.ViewHolder holder, int localPosition) {
        // Called with the adapter that bound a holder. For the wrapped adapter it turns the
        // combined position into the data index, so a data row reports its own data position.
        return wrapped == adapter ? dataPosition(localPosition) : super.findRelativeAdapterPositionIn(wrapped, holder, localPosition);
    }

    public static class Builder {
        private final Context context;
        private final RecyclerView.Adapter adapter;
        private int interval;

        private Builder(Context context, RecyclerView.Adapter adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        public static Builder with(Context context, RecyclerView.Adapter adapter) {
            return new Builder(context, adapter);
        }

        public Builder adItemInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public FBNativeAdAdapter build() {
            return new FBNativeAdAdapter(this);
        }
    }
}
