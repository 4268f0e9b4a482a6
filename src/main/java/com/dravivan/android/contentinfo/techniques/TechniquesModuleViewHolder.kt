/*
 * Binds a techniques module entry to a nested RecyclerView of content tiles. On the first bind it
 * creates a ContentRowTileAdapter and installs it. Later binds reuse that adapter and only submit
 * a new list. Tile clicks go to the handler from that first bind, cast to ContentInfoHandler.
 */
package com.dravivan.android.contentinfo.techniques

import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.contentinfo.ContentInfoAdapter
import com.dravivan.android.contentinfo.ContentModule
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem
import com.dravivan.android.core.common.widget.content.row.ContentRowTileAdapter
import com.dravivan.android.databinding.TechniquesModuleBinding

class TechniquesModuleViewHolder(binding: TechniquesModuleBinding) :
    BaseAdapter.BaseViewHolder<ContentModule>(binding) {

    /**
     * Null until the first bind; after that it is the same adapter set on the RecyclerView, so
     * rebinding a recycled holder only swaps the list.
     */
    private var techniquesAdapter: ContentRowTileAdapter? = null
    private val techniquesModuleRecyclerView: RecyclerView = binding.techniquesModuleTechniquesRecyclerView

    override fun bind(item: ContentModule, handler: Any?) {
        super.bind(item, handler)
        // Assumes only TechniquesModule items are routed to this holder; any other ContentModule
        // throws ClassCastException here.
        val model = (item as ContentModule.TechniquesModule)
        val content = model.contentModel
        val loadingItems = model.skeletonItems

        with(techniquesModuleRecyclerView) {
            // The click handler is built only here, so it captures the handler passed to the first
            // bind; handlers passed to later binds are ignored.
            if (adapter == null) {
                val columnTileHandler = object : ContentTileView.ContentTileHandler {
                    override fun onTileClicked(tile: ContentTileViewItem) {
                        (handler as ContentInfoAdapter.ContentInfoHandler).onContentClicked(tile)
                    }

                    override fun onContentTileItemViewed(tile: ContentTileViewItem) {
                        // no-op
                    }
                }

                techniquesAdapter = ContentRowTileAdapter(columnTileHandler)
                this.adapter = techniquesAdapter
            }

            // Falls back to skeleton placeholders when there are no user tiles. For example, 0
            // tiles submits the skeletons, and a later bind with 3 tiles replaces them.
            techniquesAdapter?.submitList(content.userContentTiles.ifEmpty { loadingItems })
        }
    }
}
