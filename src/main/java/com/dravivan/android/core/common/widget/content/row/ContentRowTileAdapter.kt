/*
 * Adapts content modules for a row: skeleton, info and tile items each map to their own layout,
 * and the other types throw. Its inline diff callback uses equality for both identity and
 * contents, like ContentTileModuleDiffCallback. An optional handler receives each tile model as
 * its view attaches.
 */
package com.dravivan.android.core.common.widget.content.row

import androidx.recyclerview.widget.DiffUtil
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileModule

class ContentRowTileAdapter(
    private val contentRowTileHandler: ContentTileView.ContentTileHandler?
) : BaseAdapter<ContentTileModule>(
    object : DiffUtil.ItemCallback<ContentTileModule>() {
        override fun areContentsTheSame(oldItem: ContentTileModule, newItem: ContentTileModule): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ContentTileModule, newItem: ContentTileModule): Boolean {
            // Because identity is equality, a change to any data class field, spanCount included,
            // makes DiffUtil treat the item as removed and inserted rather than updated.
            return oldItem == newItem
        }
    }
) {
    override fun getLayout(viewType: Int) = viewType
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is ContentTileModule.ContentTileEmptyItem -> R.layout.content_tile_row_loading_skeleton
            is ContentTileModule.ContentTileInfoItem -> R.layout.content_tile_info_item
            is ContentTileModule.ContentTileItem -> R.layout.content_tile_item
            else -> throw UnsupportedOperationException("$item is not supported for rows")
        }
    }

    override fun getHandler(position: Int): ContentTileView.ContentTileHandler? = contentRowTileHandler

    override fun onViewAttachedToWindow(holder: BaseViewHolder<ContentTileModule>) {
        super.onViewAttachedToWindow(holder)
        // Looks up the item by absoluteAdapterPosition, the position across the whole RecyclerView
        // adapter, rather than the binding position the column adapter uses.
        val contentTileItem = getItem(holder.absoluteAdapterPosition)
        if (contentTileItem is ContentTileModule.ContentTileItem) {
            // With a null handler, nothing is reported.
            contentRowTileHandler?.onContentTileItemViewed(contentTileItem.model)
        }
    }
}
