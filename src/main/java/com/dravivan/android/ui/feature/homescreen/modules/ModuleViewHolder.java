package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.foundation.models.BaseModuleDataObject;

/**
 * Base of the home screen's module holders (written from its subclasses): each binds its module's
 * data and shows or hides a translucent layer over itself.
 */
public abstract class ModuleViewHolder extends RecyclerView.ViewHolder {

    public ModuleViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(BaseModuleDataObject moduleDataObject);

    public abstract void setTranslucentLayerVisible(boolean visible);
}
