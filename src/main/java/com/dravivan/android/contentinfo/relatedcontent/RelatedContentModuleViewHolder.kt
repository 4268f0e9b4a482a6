/*
 * Shows a content module's related tiles as a horizontal row inside the content info screen. On
 * each bind, the view holder makes sure its list has a tile adapter and then hands it either the
 * user's tiles or placeholder tiles. Clicks on tiles are passed to the handler that the adapter
 * gives to bind.
 */
package com.dravivan.android.contentinfo.relatedcontent

import androidx.recyclerview.widget.RecyclerView

import com.dravivan.android.common.base.adapter.BaseAdapter
import com.dravivan.android.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.common.widget.content.row.ContentColumnTileAdapter
import com.dravivan.android.common.widget.content.row.ContentColumnTileHandler
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.contentinfo.ContentModule

import unnamed.wt2

class RelatedContentModuleViewHolder(binding: wt2) : BaseAdapter.BaseViewHolder<ContentModule>(binding) {

    private val relatedContentModuleRecyclerView: RecyclerView = binding.t

    /**
     * Kept so that later binds can submit new lists to the same adapter without creating it again.
     */
    private var relatedAdapter: ContentColumnTileAdapter? = null

    override fun bind(item: ContentModule, handler: Any?) {
        super.bind(item, handler)
        // The cast throws ClassCastException if this holder is bound to any other ContentModule
        // type.
        val relatedContentModel = (item as ContentModule.RelatedContentModule).contentModel
        val skeletonItems = item.skeletonItems
        // The adapter is created only on the first bind of this list; rebinds after recycling
        // reuse it.
        if (relatedContentModuleRecyclerView.adapter == null) {
            val columnTileHandler = object : ContentColumnTileHandler {
                // The handler is cast only when a tile is clicked, so a handler of the wrong type
                // fails at click time, not at bind time.
                override fun onTileClicked(tile: ContentTileViewItem) {
                    (handler as ContentInfoAdapter.ContentInfoHandler).onContentClicked(tile)
                }
            }
            // apply stores the adapter in the field before it is attached, so the submitList below
            // finds it on the first bind.
            val newRelatedAdapter = ContentColumnTileAdapter(columnTileHandler).apply {
                relatedAdapter = this
            }
            relatedContentModuleRecyclerView.adapter = newRelatedAdapter
        }
        // Skeleton tiles are shown while the user's tiles are empty
        relatedAdapter?.submitList(
            relatedContentModel.userContentTiles.ifEmpty { skeletonItems }
        )
    }
}
