package unnamed

import com.google.android.exoplayer2.Player

/**
 * Told which ExoPlayer a page's player plays on, so its view can show it.
 */
interface PlayerCreatedListener {
    fun onPlayerCreated(player: Player?)
}
