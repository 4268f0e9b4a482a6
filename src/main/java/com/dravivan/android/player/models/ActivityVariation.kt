/*
 * Wraps a ContentActivityVariation as a playable ContentItem, adding the activity name, the group
 * id and content id, and a mutable media URL. The ContentItem properties are derived from the
 * wrapped variation or from these fields. The Parcelable code writes and reads the same fields in
 * one fixed order.
 */
package com.dravivan.android.player.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravivan.android.common.content.domain.ContentActivityVariation
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import kotlinx.parcelize.parcelableCreator

@Keep
data class ActivityVariation(
    val activityVariation: ContentActivityVariation,
    val activityName: String,
    val activityGroupId: Int,
    val activityGroupContentId: String? = null,
    val activityContentType: ContentInfoSkeletonDb.ContentType?,
    var mediaItemUrl: String? = null
) : ContentItem() {

    override val playableAssetId: String?
        get() = activityVariation.playableAssetId
    override val contentId: String
        get() = activityVariation.id.toString()
    override val mediaId: String
        get() = activityVariation.mediaItemId.toString()
    /**
     * Falls back to an empty string when no group content id was given.
     */
    override val rootContentId: String
        get() = activityGroupContentId ?: ""
    override val contentName: String
        get() = activityName
    override val contentType: ContentType
        get() = ContentType.Course
    /**
     * The uri exists only once mediaItemUrl is set, so a new variation is not ready to play until
     * the loading fragment stores the resolved URL.
     */
    override val uri: Uri?
        get() = mediaItemUrl?.let { Uri.parse(it) }
    override val realContentType: ContentInfoSkeletonDb.ContentType?
        get() = activityContentType


    companion object CREATOR : Parcelable.Creator<ActivityVariation> {
        override fun createFromParcel(parcel: Parcel): ActivityVariation {
            // Reads fields in exactly the order writeToParcel writes them, and the name must have
            // been written non-null.
            return ActivityVariation(
                parcelableCreator<ContentActivityVariation>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    // Reached only when the marker int was non-zero, so no content-type data is
                    // consumed for a null type.
                    parcelableCreator<ContentInfoSkeletonDb.ContentType>().createFromParcel(parcel)
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ActivityVariation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        activityVariation.writeToParcel(parcel, flags)
        parcel.writeString(activityName)
        parcel.writeInt(activityGroupId)
        parcel.writeString(activityGroupContentId)
        // A 0/1 marker comes before the optional content type. A null type writes just 0 and reads
        // back as null.
        if (activityContentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activityContentType.writeToParcel(parcel, flags)
        }
        parcel.writeString(mediaItemUrl)
    }
}
