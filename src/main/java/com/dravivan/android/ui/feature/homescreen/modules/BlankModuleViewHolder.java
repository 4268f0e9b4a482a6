/*
 * Holds a home-screen module row that shows no data, only a translucent layer that can be switched
 * on and off.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.models.BaseModuleDataObject;

/**
 * This is a basic view holder class for Blank Module types
 */

public class BlankModuleViewHolder extends ModuleViewHolder {
    @BindView(R.id.translucentLayerView) public View translucentLayerView;

    public BlankModuleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The data object is ignored whatever its type, including null, so binding never changes this
     * row.
     */
    @Override
    public void bindData(BaseModuleDataObject moduleDataObject) {

    }

    @Override
    public void setTranslucentLayerVisible(boolean shouldShowTranslucentLayer) {
        // GONE removes the layer from the layout entirely instead of only hiding it.
        this.translucentLayerView.setVisibility(shouldShowTranslucentLayer ? View.VISIBLE : View.GONE);
    }
}
