/*
 * WakeUp presents one segment of a wake-up sequence as a ContentItem. Its ids and asset id come
 * from the wrapped VideoSegment, while the name, URL and position come from the constructor.
 * Unlike Video, it reports itself as a playlist, and it maps its tile content type onto a tracking
 * ContentType.
 */
package com.dravivan.android.player.models

import android.net.Uri
import androidx.annotation.Keep
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.dravivan.android.mode.modules.wakeup.data.VideoSegment
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class WakeUp(
    val videoSegment: VideoSegment,
    val wakeUpId: Int,
    private val wakeUpContentName: String,
    val wakeUpItemsCount: Int,
    var mediaItemUrl: String? = null,
    val videoIndex: Int,
    val contentTileContentType: ContentInfoSkeletonDb.ContentType? = ContentInfoSkeletonDb.ContentType.WAKEUP,
) : ContentItem() {

    override val contentName: String
        get() = wakeUpContentName

    override val realContentType: ContentInfoSkeletonDb.ContentType?
        get() = contentTileContentType

    /**
     * The root id is the segment's own id, not wakeUpId.
     */
    override val rootContentId: String
        get() = contentId

    /**
     * Segment id and media id are turned into strings with toString, so their numeric form is kept
     * as text.
     */
    override val contentId: String
        get() = videoSegment.id.toString()

    override val mediaId: String
        get() = videoSegment.videoMediaId.toString()

    override val playableAssetId: String?
        get() = videoSegment.playableAssetId

    override val uri: Uri?
        get() = mediaItemUrl?.let { url ->
            Uri.parse(url)
        }

    /**
     * This gives a one-based position: a videoIndex of 0 gives 1 and an index of 2 gives 3.
     */
    val videoPosition: Int
        get() = videoIndex + 1

    /**
     * The lookup matches the enum name, so a tile type of WAKEUP resolves only if ContentType has
     * a value under that name. A null type or an unmatched name falls back to Wakeup.
     */
    override val contentType: ContentType
        get() {
            contentTileContentType?.let { contentInfoType ->
                return ContentType.getValue(contentInfoType.name) ?: ContentType.Wakeup
            }
            return ContentType.Wakeup
        }
    override fun isVideoContent() = true

    override fun isPlaylist() = true
}
