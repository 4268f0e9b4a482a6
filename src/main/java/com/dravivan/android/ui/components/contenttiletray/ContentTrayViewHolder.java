/*
 * Shows one horizontal tray of content tiles in a module list and routes tile clicks back to the
 * screen. bindData can run many times as the holder is reused. It builds the adapter and layout
 * manager only on the first call, then replaces the adapter's items with the module's tiles, or
 * with three null placeholders when the data is not content data. The holder passes itself to the
 * adapter as the tile click listener and forwards each click to trayListener with the module type
 * of the last bound data.
 */
package com.dravivan.android.ui.components.contenttiletray;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.foundation.domain.common.ContentModuleDataObject;
import com.dravivan.android.foundation.domain.library.ContentTileObject;
import com.dravivan.android.foundation.models.BaseModuleDataObject;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.TileClickListener;
import com.dravivan.android.ui.feature.homescreen.modules.ContentRowListener;
import com.dravivan.android.ui.feature.homescreen.modules.ModuleViewHolder;

import java.util.List;

public class ContentTrayViewHolder extends ModuleViewHolder implements TileClickListener {

    @BindView(R.id.content_rv)
    public RecyclerView contentTrayRecyclerView;

    @BindView(R.id.content_tray_title)
    public TextView contentTrayTitle;

    @BindView(R.id.translucentLayerView)
    public View translucentLayerView;

    public ContentRowListener trayListener;
    public ContentTrayAdapter adapter;
    public BaseModuleDataObject moduleData;

    public ContentTrayViewHolder(View itemView, ContentRowListener contentRowListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        trayListener = contentRowListener;
    }

    @Override public void bindData(BaseModuleDataObject baseModuleDataObject) {
        moduleData = baseModuleDataObject;

        // Later binds reuse this adapter and only swap its items, so scroll setup happens once per
        // holder.
        if (adapter == null) {
            adapter = new ContentTrayAdapter(this);
            contentTrayRecyclerView.setAdapter(adapter);
            contentTrayRecyclerView.setLayoutManager(
                    new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        if (baseModuleDataObject instanceof ContentModuleDataObject) {
            ContentModuleDataObject contentModuleData = (ContentModuleDataObject) baseModuleDataObject;
            contentTrayTitle.setText(contentModuleData.getTitle());

            List<ContentTileObject> contentTiles = contentModuleData.getContentTiles();
            adapter.items.clear();
            adapter.items.addAll(contentTiles);
            adapter.notifyDataSetChanged();
        } else {
            // The title is not touched on this path, so it keeps whatever an earlier bind set.
            adapter.items.clear();
            // empty placeholder tiles
            for (int i = 0; i < 3; i++) {
                adapter.items.add(null);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTranslucentLayerVisible(boolean visibility) {
        translucentLayerView.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public void onTileClicked(ContentTileObject data) {
        // Requires bindData to have run first, since moduleData comes only from it.
        trayListener.onContentTileClick(data, moduleData.getModuleType());
    }
}
