/*
 * Adapts content modules for a column of tiles, mapping each module type to a layout. It reports
 * each tile item to the handler as its view attaches, through the shared onAttachedToWindow
 * extension. Diffing uses ContentTileModuleDiffCallback.
 */
package com.dravivan.android.core.common.widget.content.row

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileModule

class ContentColumnTileAdapter(
    private val contentColumnTileHandler: ContentTileView.ContentTileHandler,
) : BaseAdapter<ContentTileModule>(ContentTileModuleDiffCallback) {
    /**
     * The view type is itself the layout resource id, so getLayout returns it unchanged.
     */
    override fun getLayout(viewType: Int) = viewType

    override fun getItemViewType(position: Int): Int {
        // The when covers every subtype of the sealed class. A list holding an info item throws
        // here, when that position's view type is requested.
        return when (getItem(position)) {
            is ContentTileModule.ContentTileDividerItem -> R.layout.content_tile_column_divider_item
            is ContentTileModule.ContentTileEmptyItem -> R.layout.content_tile_column_loading_skeleton
            is ContentTileModule.ContentTileInfoItem -> throw IllegalStateException("We should not try to display content tile info item in the column tile adapter")
            is ContentTileModule.ContentTileItem -> R.layout.content_tile_column_item
            is ContentTileModule.ContentTileTitleItem -> R.layout.content_tile_title_item
        }
    }

    /**
     * Returns null for any position that is not a tile item.
     */
    fun getTileViewMode(index: Int): ContentTileView.ViewMode? = (getItem(index) as? ContentTileModule.ContentTileItem)?.model?.viewMode
    override fun getHandler(position: Int): ContentTileView.ContentTileHandler = contentColumnTileHandler

    override fun getItem(position: Int): ContentTileModule = super.getItem(position)

    override fun onViewAttachedToWindow(holder: BaseViewHolder<ContentTileModule>) {
        super.onViewAttachedToWindow(holder)
        // The handler method and this adapter's getItem are passed in, so only tile items at a
        // valid binding position get reported.
        holder.onAttachedToWindow(contentColumnTileHandler::onContentTileItemViewed, ::getItem)
    }
}
