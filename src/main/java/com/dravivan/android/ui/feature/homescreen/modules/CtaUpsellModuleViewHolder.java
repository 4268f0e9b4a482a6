/*
 * Binds one home-screen module row: when the item is a CtaUpsellItem, its button logs a button
 * event and then opens the store screen, and the row can show or hide an overlay view. The
 * constructor binds the views through ButterKnife. Each click casts the host to HomeScreenFragment
 * and reads its presenter's tracker, so the host passed in must be that fragment.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.feature.homescreen.HomeScreenFragment;
import com.dravivan.android.ui.feature.store.StoreActivity;

import app.common.core.data.models.modules.CtaUpsellItem;
import app.common.core.data.tracking.callbacks.ResultCallback;
import app.common.core.data.tracking.events.ButtonEvent;
import app.common.core.ui.feature.shared.ModuleHost;
import app.common.core.ui.feature.homescreen.ScreenContext;
import app.common.core.ui.feature.homescreen.modules.ModuleViewHolder;

public class CtaUpsellModuleViewHolder extends ModuleViewHolder {

    public Button subNowBtn;

    public View translucentLayerView;

    public ModuleHost host;

    public CtaUpsellModuleViewHolder(final View itemView, final ModuleHost host) {
        super(itemView);
        this.host = host;
        // Fills subNowBtn and translucentLayerView from itemView; both stay null until this call,
        // so it must stay after super().
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindModule(final BaseModuleDataObject moduleItem) {

        // Other item types leave the button's listener as it was, so a reused holder keeps any
        // listener set by an earlier bind.
        if (moduleItem instanceof CtaUpsellItem) {
            // The event is logged with a null callback before the store activity starts, so
            // logging does not wait on a result.
            subNowBtn.setOnClickListener(v -> {
                ((ScreenContext) ((HomeScreenFragment) host).presenter).interactor.tracker.trackEvent(new ButtonEvent("cta_button", "SUBSCRIBE_NOW"), (ResultCallback) null);
                Intent i = StoreActivity.createIntent(((HomeScreenFragment) host).getContext(), null);
                ((HomeScreenFragment) host).startActivity(i, null);
            });
        }
    }

    @Override
    public void setTranslucentLayerVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden layer takes no space in layout.
        translucentLayerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
