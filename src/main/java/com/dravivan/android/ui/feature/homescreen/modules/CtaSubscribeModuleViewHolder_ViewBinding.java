/*
 * Assigns CtaSubscribeModuleViewHolder's subscribe button and its translucent layer from the item
 * view, then clears both on unbind.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;

import q.c.c;

public class CtaSubscribeModuleViewHolder_ViewBinding implements Unbinder {
    public CtaSubscribeModuleViewHolder target;

    public CtaSubscribeModuleViewHolder_ViewBinding(CtaSubscribeModuleViewHolder target, View source) {
        this.target = target;

        // The view id and the field name differ: the id is subNowHomeBtn, the field is subNowBtn.
        target.subNowBtn = c.c(source, R.id.subNowHomeBtn, "field 'subNowBtn'", Button.class);
        target.translucentLayerView = c.a(source, R.id.translucentLayerView, "field 'translucentLayerView'");
    }

    @Override
    public void unbind() {
        CtaSubscribeModuleViewHolder target = this.target;
        // Calling unbind a second time throws, as target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subNowBtn = null;
        target.translucentLayerView = null;
    }
}
