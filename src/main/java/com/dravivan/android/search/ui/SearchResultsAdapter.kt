/*
 * Rows are told apart by view type. Text rows share one type, while each tile row's type is TILE
 * plus its view mode's index, so a holder is inflated and set to one mode and reused only for rows
 * of that mode. Binding a tile wraps the model in a ContentTileItem, routes the tile's click to
 * the row's listener method and reports the tile as viewed.
 */
package com.dravivan.android.search.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.core.common.databinding.ContentTileItemBinding
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileModule
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/**
 * The search result rows: the disclaimer and the results heading as text, the content and the
 * assessment as content tile items (content_tile_item) in their item's view mode. Taps and
 * impressions go to [listener].
 */
class SearchResultsAdapter(private val listener: Listener) :
    ListAdapter<SearchItem, SearchResultsAdapter.ViewHolder>(Diff) {

    interface Listener {
        fun onContentItemClick(searchItem: SearchItem.Content)
        fun onContentTileItemViewed(contentTileViewItem: ContentTileViewItem)
        fun onAssessmentItemClick(item: SearchItem.Assessment)
    }

    /**
     * tile is null for text rows and set for tile rows; the !! in bindTile relies on the view type
     * keeping the two apart.
     */
    class ViewHolder(view: android.view.View, val tile: ContentTileItemBinding? = null) : RecyclerView.ViewHolder(view)

    /**
     * Example: a content row whose mode index is 2 gets type 3, and onCreateViewHolder recovers
     * mode 2 by subtracting TILE.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is SearchItem.Disclaimer, SearchItem.ResultsHeader -> TEXT
        is SearchItem.Content -> TILE + item.model.viewMode.index
        is SearchItem.Assessment -> TILE + item.model.viewMode.index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TEXT) return ViewHolder(TextView(parent.context))
        // Each view mode has its own view type, since a tile view inflates its mode only once.
        val tile = ContentTileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        tile.contentTileView.setViewMode(ContentTileView.ViewMode.getViewMode(viewType - TILE))
        return ViewHolder(tile.root, tile)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SearchItem.Disclaimer -> (holder.itemView as TextView).text = item.text
            SearchItem.ResultsHeader -> (holder.itemView as TextView).setText(R.string.search_results_header)
            is SearchItem.Content -> bindTile(holder, item.model) { listener.onContentItemClick(item) }
            is SearchItem.Assessment -> bindTile(holder, item.model) { listener.onAssessmentItemClick(item) }
        }
    }

    private fun bindTile(holder: ViewHolder, model: ContentTileViewItem, onClick: () -> Unit) {
        val tile = holder.tile!!
        tile.item = ContentTileModule.ContentTileItem(model)
        tile.handler = object : ContentTileView.ContentTileHandler {
            override fun onTileClicked(tile: ContentTileViewItem) = onClick()
        }
        // Applies the item and handler to the views now rather than at the next frame, so a
        // recycled holder shows this row at once.
        tile.executePendingBindings()
        // Runs on each bind, so a row that is bound again, such as after scrolling back, is
        // reported again.
        listener.onContentTileItemViewed(model)
    }

    private object Diff : DiffUtil.ItemCallback<SearchItem>() {
        /**
         * Identity uses full equality too, so a changed row counts as removed and inserted rather
         * than updated; ResultsHeader, being an object, always matches itself.
         */
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem == newItem
    }

    private companion object {
        const val TEXT = 0
        const val TILE = 1
    }
}
