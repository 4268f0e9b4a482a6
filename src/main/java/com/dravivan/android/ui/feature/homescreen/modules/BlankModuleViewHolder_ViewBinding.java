/*
 * Links BlankModuleViewHolder's translucentLayerView field to its view and clears it again on
 * unbind; ButterKnife.bind in the holder's constructor creates this binding for that holder.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;

import butterknife.internal.Utils;

public class BlankModuleViewHolder_ViewBinding implements Unbinder {
    public BlankModuleViewHolder target;

    public BlankModuleViewHolder_ViewBinding(BlankModuleViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the item layout has no view with this
        // id.
        target.translucentLayerView = Utils.findRequiredView(source, R.id.translucentLayerView, "field 'translucentLayerView'");
    }

    @Override
    public void unbind() {
        BlankModuleViewHolder target = this.target;
        // A second unbind fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.translucentLayerView = null;
    }
}
