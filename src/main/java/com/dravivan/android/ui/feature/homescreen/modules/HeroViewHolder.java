/*
 * Shows a hero-layout content module and forwards tile taps, together with the stored module's
 * type, to the row listener. bindData records the module and registers this holder on the hero
 * module before binding the content data.
 */
package com.dravivan.android.ui.feature.homescreen.modules;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.TileClickListener;
import com.dravivan.android.ui.feature.homescreen.modules.layouttypes.HeroTypeModule;

public class HeroViewHolder extends ModuleViewHolder implements TileClickListener {

    @BindView(R.id.heroTypeModule) public HeroTypeModule heroTypeModule;
    @BindView(R.id.translucentLayerView) public View translucentLayerView;

    public ContentRowListener contentClickListener;
    public BaseModuleDataObject moduleData;

    public HeroViewHolder(View itemView, ContentRowListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.contentClickListener = listener;
    }

    @Override
    public void bindData(BaseModuleDataObject moduleData) {
        // Kept for every data type, so onTileClicked can call getModuleType on it.
        this.moduleData = moduleData;
        heroTypeModule.setContentListener(this);
        // Non-content data still sets the listener but leaves the hero module's content as it was.
        if (moduleData instanceof ContentModuleDataObject) {
            ContentModuleDataObject contentModuleDataObject = (ContentModuleDataObject) moduleData;
            heroTypeModule.bindModule(contentModuleDataObject);
        }
    }

    @Override
    public void setTranslucentLayerVisible(boolean shouldShowTranslucentLayer) {
        translucentLayerView.setVisibility(shouldShowTranslucentLayer ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTileClicked(ContentTileObject content) {
        // Relies on bindData having stored moduleData before any tile is tapped.
        contentClickListener.onContentTileClick(content, moduleData.getModuleType());
    }
}
