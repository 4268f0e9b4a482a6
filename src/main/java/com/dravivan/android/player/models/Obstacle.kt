/*
 * Wraps a domain obstacle as a playable content item. Identifiers, name and asset id come from the
 * wrapped object, while the media URL is held separately and can be assigned later. Parceling
 * writes the domain obstacle first and then the URL, and the creator reads them back in that same
 * order.
 */
package com.dravivan.android.player.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravivan.android.common.tracking.events.contracts.ContentType
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb

@Keep
class Obstacle(
    val obstacle: com.dravivan.android.common.content.domain.Obstacle,
    var mediaItemUrl: String? = null
) : ContentItem() {

    override val contentId: String
        get() = obstacle.id.toString()

    override val mediaId: String
        get() = obstacle.audioMediaItem.id.toString()

    /**
     * Stays null until a media URL is assigned; otherwise the stored string is parsed into a Uri
     * on every read.
     */
    override val uri: Uri?
        get() = mediaItemUrl?.let { Uri.parse(it) }

    /**
     * Null when the obstacle has no group.
     */
    override val contentName: String?
        get() = obstacle.obstacleGroup?.name

    override val contentType: ContentType
        get() = ContentType.Obstacle

    override val rootContentId: String
        get() = contentId
    override val realContentType: ContentInfoSkeletonDb.ContentType
        get() = ContentInfoSkeletonDb.ContentType.OBSTACLE
    override val playableAssetId: String
        get() = obstacle.playableAssetId
    override fun describeContents() = 0

    /**
     * The write order must match createFromParcel: the domain obstacle first, then the nullable
     * URL string.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        obstacle.writeToParcel(out, flags)
        out.writeString(mediaItemUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Obstacle> = ObstacleCreator()
    }

    private class ObstacleCreator : Parcelable.Creator<Obstacle> {
        override fun createFromParcel(parcel: Parcel): Obstacle {
            return Obstacle(
                obstacle = com.dravivan.android.common.content.domain.Obstacle.CREATOR.createFromParcel(
                    parcel
                ),
                mediaItemUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Obstacle?> {
            return arrayOfNulls(size)
        }
    }
}
