/*
 * Holds the upsell banner item in the topics list. When the global free-trial flag is on, it
 * relabels the button to start a free trial; otherwise the layout's own text stays.
 */
package com.dravivan.android.ui.feature.explore;

import app.common.core.featureflag.FeatureFlag;
import app.common.core.featureflag.FeatureFlagManager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;

/**
 * ViewHolder implementation for UpsellBanner
 */
public class UpsellBannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sub_now_btn_explore)
    public Button ctaTextView;

    public UpsellBannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Checked once, when the holder is created, so a later flag change reaches only holders
        // created afterwards.
        if (FeatureFlagManager.getInstance().isEnabled(FeatureFlag.FF_FREE_TRIAL_GLOBAL)) {
            ctaTextView.setText(R.string.start_your_free_trial);
        }
    }
}
