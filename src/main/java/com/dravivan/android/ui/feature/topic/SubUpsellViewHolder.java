/*
 * Row holder for the subscription upsell banner; it keeps the call-to-action button and a listener
 * that the banner's click handler reads on each tap.
 */
package com.dravivan.android.ui.feature.topic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;

public class SubUpsellViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sub_now_btn_category)
    public com.dravivan.android.ui.components.Button ctaTextView;

    public TopicAdapter.TopicAdapterListener listener;

    public SubUpsellViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
