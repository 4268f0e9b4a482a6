/*
 * Shows the logo image, tinted with the stone_c color when the holder is built and shown without
 * that tint once bound to static module data.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.common.StaticModuleDataObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;

public class HeadSpaceLogoModuleViewHolder extends ModuleViewHolder {
    @BindView(R.id.headspaceSunImageView) public ImageView headspaceSunImageView;

    public HeadSpaceLogoModuleViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        Context context = itemView.getContext();
        // SRC_ATOP paints the color only over the image's opaque pixels, so the image keeps its
        // shape.
        headspaceSunImageView.setColorFilter(context.getResources().getColor(R.color.stone_c), PorterDuff.Mode.SRC_ATOP);
    }
   
    @Override
    public void bindData(BaseModuleDataObject moduleDataObject) {
        if (moduleDataObject instanceof StaticModuleDataObject) {
            // Only static data removes the tint, and later binds never restore it.
            headspaceSunImageView.clearColorFilter();
        }
    }

    @Override
    public void setTranslucentLayerVisible(boolean shouldShowTranslucentLayer) {
        //Do nothing
    }
}
