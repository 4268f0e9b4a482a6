package com.dravivan.android.player.factory

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.extensions.getAnimationsEnabled
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import kotlin.math.max
import unnamed.PlayerCreatedListener

@Generated(why = "We should add tests later")
class HeadspaceAutoPlayPlayer(
    private val mediaSourceFactory: MediaSource.Factory,
    private val context: Context,
    private val mediaUrl: String
) : PlayerPageLifecycle {
    private var player: ExoPlayer? = null
    private var savedWindowIndex = 0
    private var savedPosition = 0L
    var playerEventListener: Player.Listener? = null
    var playerCreatedCallback: PlayerCreatedListener? = null

    override fun onCreate() {
        savedWindowIndex = C.INDEX_UNSET
        savedPosition = C.TIME_UNSET
    }

    override fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onStart() {
        val seekNeeded = savedWindowIndex != C.INDEX_UNSET

        if (player == null) {
            player = ExoPlayer.Builder(context).build().apply {
                playWhenReady = true
                volume = 0f
                repeatMode = Player.REPEAT_MODE_ALL
            }

            playerCreatedCallback?.onPlayerCreated(player!!)
        }

        if (seekNeeded) {
            player?.seekTo(savedWindowIndex, savedPosition)
        }

        player?.setMediaSource(mediaSourceFactory.createMediaSource(MediaItem.Builder()
            .setUri(Uri.parse(mediaUrl))
            .build()), !seekNeeded)
        player?.prepare()
        playerEventListener?.let { player?.addListener(it) }
    }

    override fun onResume() {
        player?.playWhenReady = true
        if (!context.getAnimationsEnabled()) {
            player?.playWhenReady = false
        }
    }

    override fun onPause() {
        player?.playWhenReady = false
    }

    override fun onStop() {
        player?.let {
            savedWindowIndex = it.currentWindowIndex
            savedPosition = max(0, it.contentPosition)
        }

        player?.stop()
    }

    override fun onDestroy(isFinishing: Boolean) {
        player?.apply {
            release()
            player = null
            playerEventListener?.let { removeListener(it) }
        }
    }
}
