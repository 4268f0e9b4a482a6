package unnamed

import androidx.core.os.bundleOf
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.service.MediaCommand
import com.dravivan.android.player.service.PlayerServiceConnection
import com.dravivan.android.player.service.models.ContentItemPlayerConnectionData

/**
 * The player view model's side of PlayerServiceConnection: each call becomes a media command for
 * PlayerService, sent once the media browser is connected.
 */
class PlayerServiceInteractor(private val connection: PlayerServiceConnection) {

    private fun send(command: MediaCommand, value: Any? = null) = connection.whenConnected {
        connection.sendCommand(command, value?.let { bundleOf(command.extraKey to it) }, null)
    }

    /**
     * Hands the item, with the whole list and metadata, to the service and reports its playback
     * events to the listener.
     */
    fun load(item: ContentItem, contentItems: List<ContentItem>, metadata: PlayerMetadata, listener: PlaybackListener) {
        connection.playerListeners.add(listener)
        send(MediaCommand.SEND_CONTENT, ContentItemPlayerConnectionData(item, contentItems, metadata))
    }

    fun play() = send(MediaCommand.PLAY_MEDIA)

    fun pause() = send(MediaCommand.PAUSE_MEDIA)

    fun stop() = send(MediaCommand.STOP)

    fun seekTo(positionMs: Long) = send(MediaCommand.SEEK_MEDIA_IN_MS, positionMs)

    /** A period of 0 lets the service skip its default 15 seconds. */
    fun fastForward(periodInSec: Int) = send(MediaCommand.FAST_FORWARD, periodInSec)

    fun rewind(periodInSec: Int) = send(MediaCommand.REWIND, periodInSec)

    fun setVolume(volume: Float) = connection.setTrackVolume(MediaCommand.UPDATE_TRACK_1_VOLUME, volume)

    /** Stops playback, lets the service release its players and drops the connection. */
    fun release() {
        send(MediaCommand.CLEAR_ALL)
        disconnect()
    }

    fun disconnect() = connection.whenConnected { connection.mediaBrowser.disconnect() }
}
