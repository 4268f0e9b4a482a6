/*
 * Binds CardViewHolder's card module and translucent layer to views in the item layout, and nulls
 * both fields on unbind.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.feature.homescreen.modules.layouttypes.CardTypeModule;

import butterknife.internal.Utils;

public class CardViewHolder_ViewBinding implements Unbinder {
    public CardViewHolder target;

    public CardViewHolder_ViewBinding(CardViewHolder target, View source) {
        this.target = target;

        // Besides requiring the view to exist, checks that it is a CardTypeModule, and fails with
        // IllegalStateException otherwise.
        target.cardTypeModule = Utils.findRequiredViewAsType(source, R.id.cardTypeModule, "field 'cardTypeModule'", CardTypeModule.class);
        target.translucentLayerView = Utils.findRequiredView(source, R.id.translucentLayerView, "field 'translucentLayerView'");
    }

    @Override
    public void unbind() {
        CardViewHolder target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardTypeModule = null;
        target.translucentLayerView = null;
    }
}
