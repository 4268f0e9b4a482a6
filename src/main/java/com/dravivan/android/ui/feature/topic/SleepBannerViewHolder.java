/*
 * Declares an empty RecyclerView view holder with a protected constructor that passes no item
 * view.
 */
package com.dravivan.android.ui.feature.topic;

import androidx.recyclerview.widget.RecyclerView;

public class SleepBannerViewHolder extends RecyclerView.ViewHolder {

    protected SleepBannerViewHolder() {
        super(null);
    }
}
