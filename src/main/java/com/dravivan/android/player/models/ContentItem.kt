/*
 * Defines the common shape of every player content item: ids, names, types and an optional uri.
 * Readiness and media-source creation are derived from that uri, and a tag map is built from the
 * media id, type and title.
 */
package com.dravivan.android.player.models

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource

@Keep
abstract class ContentItem : Parcelable {

    open val playableAssetId: String? = null
    abstract val contentId: String
    abstract val contentType: ContentType
    abstract val contentName: String?
    abstract val uri: Uri?
    abstract val mediaId: String
    abstract val rootContentId: String
    abstract val realContentType: ContentInfoSkeletonDb.ContentType?
    open fun isPlaylist(): Boolean = false
    open fun isVideoContent(): Boolean = false

    /**
     * A null realContentType is stored as the string "null", while a null name leaves the title
     * tag out.
     */
    fun getContentItemTags(): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        map[TAG_MEDIA_CONTEXT_MEDIA_ID] = mediaId
        map[TAG_CONTENT_ITEM_TYPE] = realContentType.toString()
        contentName?.let { map[TAG_MEDIA_CONTEXT_TITLE] = it }
        return map
    }

    /**
     * Recomputed on each read, so it becomes true as soon as a subclass exposes a uri.
     */
    val isReadyToPlay: Boolean
        get() = uri != null

    /**
     * Requires isReadyToPlay, because a null uri throws NullPointerException at the !! below.
     */
    open fun toMediaSource(mediaSourceFactory: MediaSource.Factory, context: Context, userAgent: String): MediaSource {
        val uri = uri!!
        return mediaSourceFactory.createMediaSource(MediaItem.fromUri(uri))
    }


    companion object {
        const val TAG_CONTENT_ITEM_TYPE = "media_context.content_item_type"
        const val TAG_MEDIA_CONTEXT_MEDIA_ID = "media_context.media_id"
        const val TAG_MEDIA_CONTEXT_TITLE = "media_context.title"
    }
}
