/*
 * Shows dynamic playlist section rows, picking a layout per item type and giving a video-capable
 * holder only to video item and video card bindings. The view type for a position is the layout id
 * itself, and getLayout passes it straight back for inflation. Items are compared by equality both
 * for identity and for contents. When a holder attaches to the window, section items are reported
 * to the single mode handler, which also serves every position.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dravivan.android.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.mode.ModeAdapter
import com.google.android.exoplayer2.source.MediaSource
import unnamed.PlaylistVideoCardBinding
import unnamed.PlaylistVideoItemBinding

class DynamicPlaylistSectionAdapter(
    val handler: ModeAdapter.ModeHandler,
    val lifecycleOwner: LifecycleOwner?,
    private val mediaSourceFactory: MediaSource.Factory
) : BaseAdapter<DynamicPlaylistViewItem>(
    object : DiffUtil.ItemCallback<DynamicPlaylistViewItem>() {
        /**
         * Using full equality for identity means a changed item is treated as a removal plus an
         * insertion rather than an in-place update.
         */
        override fun areItemsTheSame(oldItem: DynamicPlaylistViewItem, newItem: DynamicPlaylistViewItem) =
            oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: DynamicPlaylistViewItem, newItem: DynamicPlaylistViewItem) =
            oldItem == newItem
    }
) {
    override fun getItemViewType(position: Int): Int {
        // Section items supply their own layout id, so each one can choose the video item or video
        // card layout. Any other item type throws.
        return when (getItem(position)) {
            is DynamicPlaylistSectionHeaderViewItem -> R.layout.item_dynamic_playlist_section_header
            is DynamicPlaylistSectionItemViewItem -> {
                (getItem(position) as DynamicPlaylistSectionItemViewItem).layoutResId
            }
            is DynamicPlayListInlineUpsellViewItem -> R.layout.item_dynamic_playlist_inline_upsell
            else -> throw IllegalStateException("Unexpected item type for DynamicPlaylistSectionAdapter: ${getItem(position)}")
        }
    }

    override fun getLayout(viewType: Int) = viewType

    override fun getViewHolder(binding: ViewDataBinding): BaseViewHolder<DynamicPlaylistViewItem> {
        // Both video layouts expose a playerView, which is read from the concrete binding type and
        // given to the holder.
        return if (binding is PlaylistVideoItemBinding || binding is PlaylistVideoCardBinding) {
            val playerView = if (binding is PlaylistVideoItemBinding) {
                binding.playerView
            } else {
                (binding as PlaylistVideoCardBinding).playerView
            }
            DynamicPlaylistItemViewHolder(binding, mediaSourceFactory, lifecycleOwner, playerView)
        } else {
            BaseAdapter.BaseViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<DynamicPlaylistViewItem>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<DynamicPlaylistViewItem>) {
        super.onViewAttachedToWindow(holder)
        // During removal or a list update the position can be NO_POSITION (-1). Returning early
        // avoids calling getItem with it.
        val position = holder.absoluteAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val item = getItem(position)
        if (item is DynamicPlaylistSectionItemViewItem) handler.onSectionItemAttached(item)
    }

    override fun getHandler(position: Int): ModeAdapter.ModeHandler {
        return handler
    }
}
