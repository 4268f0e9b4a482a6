/*
 * Maps PlayerServiceConnectionInteractor calls onto a PlayerServiceConnection. Every method except
 * connect puts its work in a block passed to connection.whenConnected, so what happens when a call
 * arrives before the connection is up depends on whenConnected. Most playback actions send a
 * MediaCommand through sendCommand. Seeks and content also carry a Bundle keyed by the command's
 * extraKey. Play, pause and skip also call the media controller's transport controls. Listener
 * methods add to or remove from the connection's playerListeners and subtitleListeners, while
 * connect opens the media browser and disconnect and release close it.
 */
package com.dravivan.android.player

import androidx.core.os.bundleOf
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.service.MediaCommand
import com.dravivan.android.player.service.PlayerServiceConnection
import com.dravivan.android.player.service.models.ContentItemPlayerConnectionData
import unnamed.PlaybackListener
import unnamed.PlayerServiceConnectionInteractor
import unnamed.SubtitlesListener

class PlayerServiceDefaultConnectionInteractor(
  val connection: PlayerServiceConnection
) : PlayerServiceConnectionInteractor {

  override fun removePlayerCallback(playerCallback: PlaybackListener) {
    connection.whenConnected { connection.playerListeners.remove(playerCallback)
    }
  }

  override fun muteMedia() {
    connection.whenConnected { connection.sendCommand(MediaCommand.MUTE_MEDIA) }
  }

  override fun playMedia() {
    connection.whenConnected {
      connection.sendCommand(MediaCommand.PLAY_MEDIA)
      // Play is issued twice, as a custom command and as a transport call; pause and skip follow
      // the same pair.
      connection.mediaController.transportControls.play()
    }
  }

  override fun addCaptionsPlayerCallback(callback: SubtitlesListener?) {
    // The parameter allows null, but callback!! throws NullPointerException inside the block when
    // null is passed.
    connection.whenConnected { connection.subtitleListeners.add(callback!!) }
  }

  override fun pauseMedia() {
    connection.whenConnected {
      connection.sendCommand(MediaCommand.PAUSE_MEDIA)
      connection.mediaController.transportControls.pause()
    }
  }

  override fun disconnect() {
    connection.whenConnected { connection.mediaBrowser.disconnect() }
  }

  override fun skipMediaToNext() {
    connection.whenConnected {
      connection.sendCommand(MediaCommand.NEXT_MEDIA)
      connection.mediaController.transportControls.skipToNext()
    }
  }

  override fun seekMediaPercentage(progress: Float) {
    connection.whenConnected {
      // The fraction goes as a Float under SEEK_MEDIA_PERCENTAGE's own extraKey, and its range is
      // not checked here.
      connection.sendCommand(MediaCommand.SEEK_MEDIA_PERCENTAGE, bundleOf(MediaCommand.SEEK_MEDIA_PERCENTAGE.extraKey to progress))
    }
  }

  override fun addPlayerCallback(playerCallback: PlaybackListener) {
    connection.whenConnected { connection.playerListeners.add(playerCallback) }
  }

  /**
   * connect is the only method that calls the connection directly instead of through
   * whenConnected.
   */
  override fun connect() {
    connection.mediaBrowser.connect()
  }

  /**
   * item and metadata must be non-null, or NullPointerException is thrown when the block runs. The payload is
   * stored under SEND_CONTENT's extraKey.
   */
  override fun sendMedia(item: ContentItem?, contentItems: List<ContentItem>, metadata: PlayerMetadata?) {
    connection.whenConnected {
      connection
        .sendCommand(
          MediaCommand.SEND_CONTENT,
          bundleOf(
            MediaCommand.SEND_CONTENT.extraKey to ContentItemPlayerConnectionData(
              item!!,
              contentItems,
              metadata!!
            )
          )
        )
    }
  }

  override fun showCaptions() {
    connection.whenConnected { connection.sendCommand(MediaCommand.SHOW_CAPTIONS) }
  }

  override fun clearAll() {
    connection.whenConnected { connection.sendCommand(MediaCommand.CLEAR_ALL) }
  }

  override fun hideCaptions() {
    connection.whenConnected { connection.sendCommand(MediaCommand.HIDE_CAPTIONS) }
  }

  override fun unMuteMedia() {
    connection.whenConnected { connection.sendCommand(MediaCommand.UNMUTE_MEDIA) }
  }

  override fun seekMediaMs(progress: Long) {
    connection.whenConnected {
      // The position goes as a Long under SEEK_MEDIA_IN_MS's extraKey, kept apart from the
      // percentage seek's key.
      connection.sendCommand(MediaCommand.SEEK_MEDIA_IN_MS, bundleOf(MediaCommand.SEEK_MEDIA_IN_MS.extraKey to progress))
    }
  }

  /**
   * Clears before disconnecting, both inside one whenConnected block.
   */
  override fun release() {
    connection.whenConnected { connection.sendCommand(MediaCommand.CLEAR_ALL); connection.mediaBrowser.disconnect() }
  }
}
