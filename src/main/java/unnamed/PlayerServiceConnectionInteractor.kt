package unnamed

import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata

/**
 * A player's handle on PlayerService (the Hilt component picks an implementation per content list:
 * player.PlayerServiceDefaultConnectionInteractor, or an empty one for video content): each call
 * becomes a media command or a listener registration on the service connection.
 */
interface PlayerServiceConnectionInteractor {
    fun connect()
    fun disconnect()
    fun release()
    fun clearAll()
    fun addPlayerCallback(playerCallback: PlaybackListener)
    fun removePlayerCallback(playerCallback: PlaybackListener)
    fun addCaptionsPlayerCallback(callback: SubtitlesListener?)
    fun sendMedia(item: ContentItem?, contentItems: List<ContentItem>, metadata: PlayerMetadata?)
    fun playMedia()
    fun pauseMedia()
    fun muteMedia()
    fun unMuteMedia()
    fun skipMediaToNext()
    fun seekMediaPercentage(progress: Float)
    fun seekMediaMs(progress: Long)
    fun showCaptions()
    fun hideCaptions()
}
