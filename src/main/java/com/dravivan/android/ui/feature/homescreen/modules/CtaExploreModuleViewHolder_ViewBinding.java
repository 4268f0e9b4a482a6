/*
 * Assigns CtaExploreModuleViewHolder's button and translucent layer from the item view by id, and
 * releases both on unbind.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;

import q.c.c;

public class CtaExploreModuleViewHolder_ViewBinding implements Unbinder {
    public CtaExploreModuleViewHolder target;

    public CtaExploreModuleViewHolder_ViewBinding(CtaExploreModuleViewHolder target, View source) {
        this.target = target;

        // The Button class passed here is the app's own component type, which matches the field's
        // declared type.
        target.exploreButton = c.c(source, R.id.exploreButton, "field 'exploreButton'", Button.class);
        target.translucentLayerView = c.a(source, R.id.translucentLayerView, "field 'translucentLayerView'");
    }

    @Override
    public void unbind() {
        CtaExploreModuleViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.exploreButton = null;
        target.translucentLayerView = null;
    }
}
