package unnamed

import com.dravivan.android.player.models.ContentItem

/**
 * Names the player screen after the tracking type of the first content item it plays, so
 * Screen.Player reads e.g. "sleepcast player"; without an item it is just "player".
 */
class PlayerScreenName(private val contentItem: ContentItem?) {
    fun getValue(): String = contentItem?.let { "${it.contentType.type} " }.orEmpty()
}
