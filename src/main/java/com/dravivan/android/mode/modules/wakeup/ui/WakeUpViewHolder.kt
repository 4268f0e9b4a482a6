/*
 * Binds a wake-up mode item to a row that plays a preview video automatically. On the first bind
 * with a non-null wake-up, it creates the player for the preview URL and gives it the creation
 * callback. If an owner was passed, it also registers the player with that lifecycle. Once the
 * player exists, the callback attaches it to the player view and installs the event listener,
 * which sets the binding's ready flag.
 */
package com.dravivan.android.mode.modules.wakeup.ui

import androidx.lifecycle.LifecycleOwner
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.adapter.BaseAdapter
import com.dravivan.android.core.common.binding.setBackgroundColorRes
import com.dravivan.android.mode.ModeItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.dravivan.android.databinding.WakeUpModuleBinding as WakeUpViewBinding
import com.dravivan.android.player.factory.HeadspaceAutoPlayPlayer as HsAutoPlayPlayer
import unnamed.PlayerCreatedListener as PlayerReadyCallback

class WakeUpViewHolder(
    val binding: WakeUpViewBinding,
    val lifecycleOwner: LifecycleOwner?,
    private val mediaSourceFactory: MediaSource.Factory
) : BaseAdapter.BaseViewHolder<ModeItem>(binding) {

    /**
     * Created at most once per holder, so later binds keep the first preview URL even if the item
     * changes.
     */
    private lateinit var hsAutoPlayPlayer: HsAutoPlayPlayer

    private val root = binding.root
    private val context = root.context

    private val playerEventListener = object : Player.Listener {
        // A playback error also sets the ready flag, so a failed video ends the not-ready state
        // just as a successful load does.
        override fun onPlayerError(error: PlaybackException) {
            binding.isPlayerReady = true
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                binding.isPlayerReady = true
            }
        }
    }

    private val playerReadyCallback = object : PlayerReadyCallback {
        override fun onPlayerCreated(player: Player?) {
            binding.playerView.setPlayer(player)
            hsAutoPlayPlayer.playerEventListener = playerEventListener
        }
    }

    override fun bind(item: ModeItem, handler: Any?) {
        super.bind(item, handler)
        // Any other ModeItem type throws ClassCastException here.
        val wakeUp = (item as ModeItem.WakeUpItem).wakeUp

        if (wakeUp != null && !::hsAutoPlayPlayer.isInitialized) {
            HsAutoPlayPlayer(mediaSourceFactory, context, wakeUp.previewMediaUrl.orEmpty()).apply {
                hsAutoPlayPlayer = this
                playerCreatedCallback = playerReadyCallback
                lifecycleOwner?.also { owner -> registerLifecycle(owner.lifecycle) }
            }
        }

        // These run on every bind, whether or not a player was created.
        root.setBackgroundColorRes(R.color.white)
        binding.bottomMask.setImageResource(R.drawable.wake_up_bottom_mask_white)
    }
}
