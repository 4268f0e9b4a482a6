/*
 * Binds HeadSpaceLogoModuleViewHolder's single image field to the headspaceSunImageView view and
 * nulls it on unbind.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.dravivan.android.R;

import butterknife.internal.Utils;

public class HeadSpaceLogoModuleViewHolder_ViewBinding implements Unbinder {
    public HeadSpaceLogoModuleViewHolder target;

    public HeadSpaceLogoModuleViewHolder_ViewBinding(HeadSpaceLogoModuleViewHolder target, View source) {
        this.target = target;

        // Fails with IllegalStateException if the view is missing or is not an ImageView.
        target.headspaceSunImageView = Utils.findRequiredViewAsType(source, R.id.headspaceSunImageView, "field 'headspaceSunImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        HeadSpaceLogoModuleViewHolder target = this.target;
        // A repeat unbind is rejected here, since target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headspaceSunImageView = null;
    }
}
