/*
 * Row view holder for the upsell banner, painted in the stone_c color.
 */
package com.dravivan.android.ui.feature.library;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class UpsellBannerViewHolder extends RecyclerView.ViewHolder {

    public TopicAdapter.TopicClickListener listener;
    public UpsellBannerItem item;
    public int stoneC;

    public UpsellBannerViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // stoneC is set only by the binding that ButterKnife.bind runs, so this must follow bind
        // or it paints the default 0.
        view.setBackgroundColor(stoneC);
    }
}
