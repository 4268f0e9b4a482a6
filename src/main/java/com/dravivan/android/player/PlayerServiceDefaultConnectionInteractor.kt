package com.dravivan.android.player

import androidx.core.os.bundleOf
import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.service.MediaCommand
import com.dravivan.android.player.service.PlayerServiceConnection
import com.dravivan.android.player.service.models.ContentItemPlayerConnectionData
import unnamed.CaptionsPlayerCallback
import unnamed.PlayerCallback
import unnamed.PlayerConnectionInteractor

class PlayerServiceDefaultConnectionInteractor(
  val connection: PlayerServiceConnection
) : PlayerConnectionInteractor {

  override fun removePlayerCallback(playerCallback: PlayerCallback) {
    connection.runWhenConnected { connection.playerCallbacks.remove(playerCallback)
    }
  }

  override fun muteMedia() {
    connection.runWhenConnected { connection.sendCommand(MediaCommand.MUTE_MEDIA) }
  }

  /**
   * Sends the play command to the service, then also triggers play on the media controller's
   * transport controls.
   */
  override fun playMedia() {
    connection.runWhenConnected {
      connection.sendCommand(MediaCommand.PLAY_MEDIA)
      connection.mediaController.transportControls.play()
    }
  }

  /**
   * A null callback throws NullPointerException when the block runs, despite the nullable
   * parameter.
   */
  override fun addCaptionsPlayerCallback(callback: CaptionsPlayerCallback?) {
    connection.runWhenConnected { connection.captionsCallbacks.add(callback!!) }
  }

  override fun pauseMedia() {
    connection.runWhenConnected {
      connection.sendCommand(MediaCommand.PAUSE_MEDIA)
      connection.mediaController.transportControls.pause()
    }
  }

  override fun disconnect() {
    connection.runWhenConnected { connection.disconnect() }
  }

  override fun skipMediaToNext() {
    connection.runWhenConnected {
      connection.sendCommand(MediaCommand.NEXT_MEDIA)
      connection.mediaController.transportControls.skipToNext()
    }
  }

  /**
   * progress travels in the bundle under SEEK_MEDIA_PERCENTAGE's extraKey.
   */
  override fun seekMediaPercentage(progress: Float) {
    connection.runWhenConnected {
      connection.sendCommand(MediaCommand.SEEK_MEDIA_PERCENTAGE, bundleOf(MediaCommand.SEEK_MEDIA_PERCENTAGE.extraKey to progress))
    }
  }

  override fun addPlayerCallback(playerCallback: PlayerCallback) {
    connection.runWhenConnected { connection.playerCallbacks.add(playerCallback) }
  }

  /**
   * connect is the only method that calls the connection directly instead of through
   * runWhenConnected.
   */
  override fun connect() {
    connection.connect()
  }

  /**
   * item must be non-null, or NullPointerException is thrown when the block runs. The payload is
   * stored under SEND_CONTENT's extraKey.
   */
  override fun sendMedia(item: ContentItem?, contentItems: List<ContentItem>, metadata: PlayerMetadata?) {
    connection.runWhenConnected {
      connection
        .sendCommand(
          MediaCommand.SEND_CONTENT,
          bundleOf(
            MediaCommand.SEND_CONTENT.extraKey to ContentItemPlayerConnectionData(
              item!!,
              contentItems,
              metadata
            )
          )
        )
    }
  }

  override fun showCaptions() {
    connection.runWhenConnected { connection.sendCommand(MediaCommand.SHOW_CAPTIONS) }
  }

  override fun clearAll() {
    connection.runWhenConnected { connection.clear() }
  }

  override fun hideCaptions() {
    connection.runWhenConnected { connection.sendCommand(MediaCommand.HIDE_CAPTIONS) }
  }

  override fun unMuteMedia() {
    connection.runWhenConnected { connection.sendCommand(MediaCommand.UNMUTE_MEDIA) }
  }

  /**
   * Works like seekMediaPercentage, but the Long value goes under SEEK_MEDIA_IN_MS's extraKey.
   */
  override fun seekMediaMs(progress: Long) {
    connection.runWhenConnected {
      connection.sendCommand(MediaCommand.SEEK_MEDIA_IN_MS, bundleOf(MediaCommand.SEEK_MEDIA_IN_MS.extraKey to progress))
    }
  }

  /**
   * Clears before disconnecting, both inside one runWhenConnected block.
   */
  override fun release() {
    connection.runWhenConnected { connection.clear(); connection.disconnect() }
  }
}
