/*
 * Binds a dynamic playlist row and, for section items with a non-blank video URL, builds an
 * autoplay player the first time, then hands the created player to the row's PlayerView through a
 * callback. When a lifecycle owner is given, the player is registered with its lifecycle. For
 * video item and video card bindings, bind also wires the tooltip close button so that it updates
 * the item, hides the tooltip and notifies the mode handler.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.ui

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.widget.SmartTooltipView
import com.dravivan.android.mode.ModeAdapter
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.w
import unnamed.HsAutoPlayPlayer
import unnamed.PlayerReadyCallback
import unnamed.PlaylistVideoCardBinding
import unnamed.PlaylistVideoItemBinding

class DynamicPlaylistItemViewHolder(
    val binding: ViewDataBinding,
    val mediaSourceFactory: MediaSource.Factory,
    val lifecycleOwner: LifecycleOwner?,
    val playerView: PlayerView
) : BaseAdapter.BaseViewHolder<DynamicPlaylistViewItem>(binding) {

    /**
     * Attaches the player to the view only once the autoplay player reports that it has been
     * created.
     */
    private val playerReadyCallback = object : PlayerReadyCallback {
        override fun onPlayerCreated(player: w) {
            playerView.player = player
        }
    }

    /**
     * Built at most once per holder, because the null check in bind stops later binds from
     * creating another.
     */
    private var hsAutoPlayPlayer: HsAutoPlayPlayer? = null

    override fun bind(item: DynamicPlaylistViewItem, handler: Any?) {
        super.bind(item, handler)
        if (item is DynamicPlaylistSectionItemViewItem) {
            if (item.videoUrl.isNotBlank() && hsAutoPlayPlayer == null) {
                hsAutoPlayPlayer = HsAutoPlayPlayer(
                    mediaSourceFactory = mediaSourceFactory,
                    context = binding.root.context,
                    videoUrl = item.videoUrl
                ).also {
                    it.playerReadyCallback = playerReadyCallback
                    lifecycleOwner?.also { owner -> it.registerLifecycle(owner.lifecycle) }
                }
            }
        }

        when (binding) {
            is PlaylistVideoItemBinding -> {
                setUpPlayerTooltip(binding.playerToolTip, item, handler)
            }
            is PlaylistVideoCardBinding -> {
                setUpPlayerTooltip(binding.playerToolTip, item, handler)
            }
        }
    }

    private fun setUpPlayerTooltip(
        toolTip: SmartTooltipView,
        item: DynamicPlaylistViewItem,
        handler: Any?
    ) {
        // At click time this needs the item to be a section item and the handler a ModeHandler.
        // The flag is cleared and the tooltip hidden before the handler is told.
        toolTip.setOnCloseClick {
            item as DynamicPlaylistSectionItemViewItem
            item.showOptionsTooltip = false
            toolTip.visibility = View.GONE
            (handler as ModeAdapter.ModeHandler).onPlayerTooltipClosed(item)
        }
    }
}
