/*
 * Holds a referral module row whose only state is the ReferralListener; the invite clicks are
 * wired by the companion binding class, and both the overlay toggle and data binding do nothing.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.models.BaseModuleDataObject;

public class ReferralModuleViewHolder extends ModuleViewHolder {

    public final ReferralListener listener;

    public ReferralModuleViewHolder(View itemView, ReferralListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.listener = listener;
    }

    @Override
    public void setTranslucentLayerVisible(boolean visible) {
    }

    @Override
    public void bindData(BaseModuleDataObject moduleData) {
    }
}
