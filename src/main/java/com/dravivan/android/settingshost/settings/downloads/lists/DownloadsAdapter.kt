package com.dravivan.android.settingshost.settings.downloads.lists

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/**
 * The downloaded content's tiles, each in its own view mode; a tile's clicks go to the handler.
 */
class DownloadsAdapter(private val handler: ContentTileView.ContentTileHandler) :
    ListAdapter<ContentTileViewItem, DownloadsAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val tileView: ContentTileView) : RecyclerView.ViewHolder(tileView)

    /** The view type is the tile's view mode, since a tile view inflates its mode only once. */
    override fun getItemViewType(position: Int): Int = getItem(position).viewMode.index

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ContentTileView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        ContentTileView.viewMode(holder.tileView, item.viewMode, item, handler)
    }

    private object DiffCallback : DiffUtil.ItemCallback<ContentTileViewItem>() {
        override fun areItemsTheSame(oldItem: ContentTileViewItem, newItem: ContentTileViewItem) =
            oldItem.contentId == newItem.contentId

        override fun areContentsTheSame(oldItem: ContentTileViewItem, newItem: ContentTileViewItem) =
            oldItem == newItem
    }
}
