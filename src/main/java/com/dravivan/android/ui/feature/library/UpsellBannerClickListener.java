package com.dravivan.android.ui.feature.library;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The upsell banner's click ('onUpsellBannerSelected'), set on the banner by its binding: hands the
 * holder's item to its listener; a tap before the listener is set does nothing.
 */
public class UpsellBannerClickListener extends DebouncingOnClickListener {
    private final UpsellBannerViewHolder target;

    public UpsellBannerClickListener(UpsellBannerViewHolder_ViewBinding binding, UpsellBannerViewHolder target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        if (target.listener != null) {
            target.listener.onItemSelected(target.item);
        }
    }
}
