package com.dravivan.android.topic.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.topic.ui.topicDescriptionModuleContent

/**
 * The topic screen's list (written from TopicActivity, which hands the view model in all three
 * handler roles). Each row's view type is its layout, so the landscape decoration can tell the
 * full-width description row apart.
 */
class TopicAdapter(
    private val tileClickHandler: TileClickHandler,
    private val searchClickHandler: SearchClickHandler,
    private val impressionHandler: ImpressionHandler,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface TileClickHandler {
        fun onTileClick(tile: ListItem.Tile)
    }

    interface SearchClickHandler {
        fun onSearchClick()
    }

    interface ImpressionHandler {
        fun onItemShown(item: ListItem)
    }

    var items: List<ListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is ListItem.Search -> R.layout.topic_search_item
        is ListItem.Description -> R.layout.topic_featured_content_item
        is ListItem.Tile -> R.layout.topic_tile_item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item) {
            is ListItem.Search -> holder.itemView.setOnClickListener { searchClickHandler.onSearchClick() }
            is ListItem.Description -> (holder.itemView as ComposeView).setContent(topicDescriptionModuleContent(item))
            is ListItem.Tile -> (holder.itemView as TextView).run {
                text = item.title
                setOnClickListener { tileClickHandler.onTileClick(item) }
            }
        }
        impressionHandler.onItemShown(item)
    }

    /** Tiles take one of the grid's two columns; the search and description rows take both. */
    fun getSpanSize(position: Int): Int = if (items[position] is ListItem.Tile) 1 else 2
}
