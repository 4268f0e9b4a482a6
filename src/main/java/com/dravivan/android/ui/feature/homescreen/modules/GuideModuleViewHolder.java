/*
 * Backs a home-screen guide module view: ButterKnife binding fills the overlay view field, the
 * constructor stores the given navigator, and setTranslucentLayerVisible shows or removes that
 * overlay.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.models.BaseModuleDataObject;

import shared.app.core.foundation.models.guide.GuideModule;
import shared.app.core.ui.feature.callbacks.GuideNavigator;

public class GuideModuleViewHolder extends ModuleViewHolder {
    public View translucentLayerView;
	
    public final GuideNavigator navigator;

    public GuideModuleViewHolder(View itemView, GuideNavigator navigator) {
        super(itemView);
        // Fills translucentLayerView, which setTranslucentLayerVisible dereferences.
        ButterKnife.bind(this, itemView);
        this.navigator = navigator;
    }

    @Override
    public void bindData(BaseModuleDataObject dataObject) {
        // The type check means a data object that is not a GuideModule is ignored.
        if (dataObject instanceof GuideModule) {
        }
    }

	@Override
	public void setTranslucentLayerVisible(boolean indicated) {
		// GONE rather than INVISIBLE, so a hidden layer takes no space in the layout.
		translucentLayerView.setVisibility(indicated? View.VISIBLE : View.GONE);
	}
}
