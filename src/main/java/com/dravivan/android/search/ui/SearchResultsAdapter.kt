package com.dravivan.android.search.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/**
 * The search result rows: the disclaimer and the results heading as text, the content and the
 * assessment as content tiles in their item's view mode. Taps and impressions go to [listener].
 */
class SearchResultsAdapter(private val listener: Listener) :
    ListAdapter<SearchItem, SearchResultsAdapter.ViewHolder>(Diff) {

    interface Listener {
        fun onContentItemClick(searchItem: SearchItem.Content)
        fun onContentTileItemViewed(contentTileViewItem: ContentTileViewItem)
        fun onAssessmentItemClick(item: SearchItem.Assessment)
    }

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is SearchItem.Disclaimer, SearchItem.ResultsHeader -> TEXT
        is SearchItem.Content -> TILE + item.model.viewMode.index
        is SearchItem.Assessment -> TILE + item.model.viewMode.index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if (viewType == TEXT) return ViewHolder(TextView(parent.context))
        // Each view mode has its own view type, since a tile view inflates its mode only once.
        return ViewHolder(ContentTileView(parent.context).apply {
            setViewMode(ContentTileView.ViewMode.getViewMode(viewType - TILE))
        })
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
        ContentTileView.viewMode(holder.itemView as ContentTileView, model.viewMode, model, object : ContentTileView.ContentTileHandler {
            override fun onTileClicked(tile: ContentTileViewItem) = onClick()
        })
        listener.onContentTileItemViewed(model)
    }

    private object Diff : DiffUtil.ItemCallback<SearchItem>() {
        override fun areItemsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: SearchItem, newItem: SearchItem) = oldItem == newItem
    }

    private companion object {
        const val TEXT = 0
        const val TILE = 1
    }
}
