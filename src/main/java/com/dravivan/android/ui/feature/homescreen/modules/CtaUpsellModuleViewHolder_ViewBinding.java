/*
 * Fills a CtaUpsellModuleViewHolder's two view fields by resource id, and clears them again in
 * unbind. Each binding object can be unbound only once.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;

public class CtaUpsellModuleViewHolder_ViewBinding implements Unbinder {
    public CtaUpsellModuleViewHolder target;

    public CtaUpsellModuleViewHolder_ViewBinding(CtaUpsellModuleViewHolder target, View source) {
        this.target = target;

        // Throws if the id is absent from source or is not a Button; the quoted field name appears
        // in that error message.
        target.subNowBtn = Utils.findRequiredViewAsType(source, R.id.subNowBtn, "field 'subNowBtn'", Button.class);
        target.translucentLayerView = Utils.findRequiredView(source, R.id.translucentLayerView, "field 'translucentLayerView'");
    }

    @Override
    public void unbind() {
        CtaUpsellModuleViewHolder target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subNowBtn = null;
        target.translucentLayerView = null;
    }
}
