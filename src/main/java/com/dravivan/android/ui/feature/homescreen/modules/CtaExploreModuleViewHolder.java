/*
 * Shows an explore call-to-action button. Once the holder is bound to static module data, a tap
 * logs a button event and opens the library through the home fragment's navigator.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import app.shared.core.ui.feature.listeners.FragmentHost;
import app.shared.core.ui.feature.home.modules.ModuleViewHolder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.common.StaticModuleDataObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature.homescreen.HomeScreenFragment;

public class CtaExploreModuleViewHolder extends ModuleViewHolder {
    @BindView(R.id.exploreButton) public Button exploreButton;
    @BindView(R.id.translucentLayerView) public View translucentLayerView;
    /**
     * Must be a HomeScreenFragment, because the click handler casts it to reach analyticsTracker
     * and navigator.
     */
    public FragmentHost fragmentHost;

    public CtaExploreModuleViewHolder(View itemView, FragmentHost fragmentHost) {
        super(itemView);
        this.fragmentHost = fragmentHost;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(BaseModuleDataObject moduleDataObject) {
        // Non-static data sets no listener and leaves any earlier one in place.
        if(moduleDataObject instanceof StaticModuleDataObject) {
            exploreButton.setOnClickListener(view -> {
                // The cast happens at click time, so a host of another type fails only when the
                // button is pressed.
                HomeScreenFragment homeFragment = (HomeScreenFragment) fragmentHost;
                // The tap is tracked before navigating.
                homeFragment.analyticsTracker.trackButtonTap("cta_button","SHOW_LIBRARY");
                homeFragment.navigator.showLibrary();
            });
        }
    }


    @Override
    public void setTranslucentLayerVisible(boolean shouldShowTranslucentLayer) {
        translucentLayerView.setVisibility(shouldShowTranslucentLayer ? View.VISIBLE : View.GONE);
    }
}
