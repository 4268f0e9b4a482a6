package unnamed

import com.dravivan.android.player.models.ContentItem
import com.dravivan.android.player.models.PlayerMetadata

/**
 * The player's connection interactor for video content, which plays in the video player's own
 * view and not through PlayerService: every call does nothing (the Hilt component picks it when
 * any content item is a video).
 */
class EmptyConnectionInteractor : PlayerServiceConnectionInteractor {
    override fun connect() = Unit
    override fun disconnect() = Unit
    override fun release() = Unit
    override fun clearAll() = Unit
    override fun addPlayerCallback(playerCallback: PlaybackListener) = Unit
    override fun removePlayerCallback(playerCallback: PlaybackListener) = Unit
    override fun addCaptionsPlayerCallback(callback: SubtitlesListener?) = Unit
    override fun sendMedia(item: ContentItem?, contentItems: List<ContentItem>, metadata: PlayerMetadata?) = Unit
    override fun playMedia() = Unit
    override fun pauseMedia() = Unit
    override fun muteMedia() = Unit
    override fun unMuteMedia() = Unit
    override fun skipMediaToNext() = Unit
    override fun seekMediaPercentage(progress: Float) = Unit
    override fun seekMediaMs(progress: Long) = Unit
    override fun showCaptions() = Unit
    override fun hideCaptions() = Unit
}
