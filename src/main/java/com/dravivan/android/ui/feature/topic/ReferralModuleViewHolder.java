/*
 * Row holder for the referral module; it keeps the adapter's listener so the invite button's click
 * handler can reach the hosting screen through it.
 */
package com.dravivan.android.ui.feature.topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class ReferralModuleViewHolder extends RecyclerView.ViewHolder {

    public TopicAdapter.TopicAdapterListener listener;

    public ReferralModuleViewHolder(View itemView, TopicAdapter.TopicAdapterListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

}
