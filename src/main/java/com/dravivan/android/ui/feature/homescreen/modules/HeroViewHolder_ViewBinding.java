/*
 * Binds HeroViewHolder's hero module and translucent layer to the item layout's views, and clears
 * both on unbind.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature.homescreen.modules.layouttypes.HeroTypeModule;

public class HeroViewHolder_ViewBinding implements Unbinder {
    public HeroViewHolder target;

    public HeroViewHolder_ViewBinding(HeroViewHolder target, View source) {
        this.target = target;

        // Fails with IllegalStateException if the view is absent or is not a HeroTypeModule.
        target.heroTypeModule = Utils.findRequiredViewAsType(source, R.id.heroTypeModule, "field 'heroTypeModule'", HeroTypeModule.class);
        target.translucentLayerView = Utils.findRequiredView(source, R.id.translucentLayerView, "field 'translucentLayerView'");
    }

    @Override
    public void unbind() {
        HeroViewHolder target = this.target;
        // Only the first unbind succeeds, because target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.heroTypeModule = null;
        target.translucentLayerView = null;
    }
}
