/*
 * Shows a subscribe call-to-action. For static module data it may relabel itself as a free-trial
 * offer when the global free-trial flag is on. On tap it logs the tap and starts the store screen
 * from the home fragment. The flag is read again on each bind.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import app.shared.core.ui.feature.listeners.FragmentHost;
import app.shared.core.ui.feature.home.modules.ModuleViewHolder;
import app.shared.core.flags.FeatureFlagManager;
import app.shared.core.flags.FeatureFlag;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.common.StaticModuleDataObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature.homescreen.HomeScreenFragment;
import com.dravivan.android.ui.feature.store.StoreActivity;

public class CtaSubscribeModuleViewHolder extends ModuleViewHolder {
    @BindView(R.id.subNowHomeBtn) public Button subNowBtn;
    @BindView(R.id.translucentLayerView) public View translucentLayerView;
    /**
     * Expected to be the HomeScreenFragment, because the click handler casts it.
     */
    public FragmentHost fragmentHost;

    public CtaSubscribeModuleViewHolder(View itemView, FragmentHost fragmentHost) {
        super(itemView);
        this.fragmentHost = fragmentHost;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(BaseModuleDataObject moduleDataObject) {
        if(moduleDataObject instanceof StaticModuleDataObject) {
            // When the flag is off the text is not reset, so the button keeps whatever label it
            // already has.
            if(FeatureFlagManager.getInstance().isEnabled(FeatureFlag.FF_FREE_TRIAL_GLOBAL)){
                this.subNowBtn.setText(R.string.start_your_free_trial);
            }
            subNowBtn.setOnClickListener(view -> {
                HomeScreenFragment homeFragment = (HomeScreenFragment) fragmentHost;
                homeFragment.analyticsTracker.trackSubscribeTap("subscribe_now_home_bottom","notification_false");
                // The fragment's context is read at click time, when the intent is built.
                Intent intent = StoreActivity.createIntent(homeFragment.getContext(),null);
                homeFragment.startActivity(intent);
            });
        }
    }

    @Override
    public void setTranslucentLayerVisible(boolean shouldShowTranslucentLayer) {
        translucentLayerView.setVisibility(shouldShowTranslucentLayer ? View.VISIBLE : View.GONE);
    }
}
