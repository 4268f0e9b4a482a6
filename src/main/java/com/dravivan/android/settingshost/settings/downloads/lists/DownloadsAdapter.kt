package com.dravivan.android.settingshost.settings.downloads.lists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.core.common.databinding.ContentTileItemBinding
import com.dravivan.android.core.common.widget.content.ContentTileView
import com.dravivan.android.core.common.widget.content.models.ContentTileModule
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem

/**
 * The downloaded content's tile items (content_tile_item), each in its own view mode; a tile's
 * clicks go to the handler.
 */
class DownloadsAdapter(private val handler: ContentTileView.ContentTileHandler) :
    ListAdapter<ContentTileViewItem, DownloadsAdapter.ViewHolder>(DiffCallback) {

    class ViewHolder(val tile: ContentTileItemBinding) : RecyclerView.ViewHolder(tile.root)

    /** The view type is the tile's view mode, since a tile view inflates its mode only once. */
    override fun getItemViewType(position: Int): Int = getItem(position).viewMode.index

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ContentTileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.tile.item = ContentTileModule.ContentTileItem(item)
        holder.tile.handler = handler
        holder.tile.executePendingBindings()
    }

    private object DiffCallback : DiffUtil.ItemCallback<ContentTileViewItem>() {
        override fun areItemsTheSame(oldItem: ContentTileViewItem, newItem: ContentTileViewItem) =
            oldItem.contentId == newItem.contentId

        override fun areContentsTheSame(oldItem: ContentTileViewItem, newItem: ContentTileViewItem) =
            oldItem == newItem
    }
}
