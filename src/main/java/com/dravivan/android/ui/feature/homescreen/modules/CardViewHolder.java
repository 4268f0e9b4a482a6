/*
 * Shows a card-layout content module and passes taps on its tiles, tagged with the module type, to
 * the row listener. bindData stores the module and registers this holder as the card's tile
 * listener before binding the content. This lets onTileClicked read the module type later.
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
import com.dravivan.android.ui.feature.homescreen.modules.layouttypes.CardTypeModule;

public class CardViewHolder extends ModuleViewHolder implements TileClickListener {
    @BindView(R.id.cardTypeModule) public CardTypeModule cardTypeModule;
    @BindView(R.id.translucentLayerView) public View translucentLayerView;

    public ContentRowListener contentClickListener;
    public BaseModuleDataObject moduleData;

    public CardViewHolder(View itemView, ContentRowListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.contentClickListener = listener;
        // The layer starts shown until setTranslucentLayerVisible says otherwise.
        translucentLayerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindData(BaseModuleDataObject moduleData) {
        // Stored even when the data is not content data, so taps can still report its module type.
        this.moduleData = moduleData;
        cardTypeModule.setContentListener(this);
        if (moduleData instanceof ContentModuleDataObject) {
            ContentModuleDataObject contentModuleDataObject = (ContentModuleDataObject) moduleData;
            cardTypeModule.bind(contentModuleDataObject);
        }
    }

    @Override
    public void setTranslucentLayerVisible(boolean shouldShowTranslucentLayer) {
        // INVISIBLE, unlike GONE in the other holders, keeps the layer's layout space while it is
        // hidden.
        translucentLayerView.setVisibility(shouldShowTranslucentLayer ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onTileClicked(ContentTileObject content) {
        // Taps before the first bindData are dropped, because there is no module type to report
        // yet.
        if (moduleData != null) {
            contentClickListener.onContentTileClick(content, moduleData.getModuleType());
        }
    }
}
