/*
 * Video adapts its constructor values to the ContentItem contract by returning the private id,
 * media id and name fields through the overridden getters. It is parcelable through @Parcelize, so
 * these values travel with it, and it is always reported as video content.
 */
package com.dravivan.android.player.models

import android.net.Uri
import androidx.annotation.Keep
import com.dravivan.android.common.content.domain.ContentActivityVariation
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class Video(
    private val videoContentId: String,
    private val videoMediaId: String,
    private val videoContentName: String,
    private val tileContentType: ContentInfoSkeletonDb.ContentType? = null,
    var mediaItemUrl: String? = null,
    val entityId: Int? = null,
    val activityVariation: ContentActivityVariation? = null,
    val videoSlug: String? = null,
) : ContentItem() {

    override val contentId: String
        get() = videoContentId

    override val mediaId: String
        get() = videoMediaId

    override val contentName: String
        get() = videoContentName

    override val realContentType: ContentInfoSkeletonDb.ContentType?
        get() = tileContentType

    /**
     * A Video is its own root, so rootContentId always equals contentId.
     */
    override val rootContentId: String
        get() = contentId

    /**
     * This is null whenever no activityVariation was supplied.
     */
    override val playableAssetId: String?
        get() = activityVariation?.playableAssetId

    /**
     * The Uri is parsed again on every read from the mutable mediaItemUrl, so it stays null until
     * a URL is assigned and follows any later change.
     */
    override val uri: Uri?
        get() = mediaItemUrl?.let { url ->
            Uri.parse(url)
        }

    /**
     * This always returns Animation, whatever tileContentType holds.
     */
    override val contentType: ContentType
        get() = ContentType.Animation

    override fun isVideoContent() = true
}
