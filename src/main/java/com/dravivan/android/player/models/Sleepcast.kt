/*
 * Wraps a domain Sleepcast together with its resolved primary and secondary media URLs as a
 * playable ContentItem. Most ContentItem properties read through to the wrapped object, while uri
 * comes from primaryMediaUrl. As a Parcelable, it writes the wrapped object and then both URLs,
 * and CREATOR reads them back in that order.
 */
package com.dravivan.android.player.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.tracking.events.contracts.ContentType
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource

@Keep
class Sleepcast(
        val sleepcast: com.dravivan.android.core.common.content.domain.Sleepcast,
        var primaryMediaUrl: String? = null,
        var secondaryMediaUrl: String? = null
) : ContentItem() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeParcelable(sleepcast, flags)
            writeString(primaryMediaUrl)
            writeString(secondaryMediaUrl)
        }
    }

    /**
     * Builds a media source for the secondary URL; it throws a NullPointerException if
     * secondaryMediaUrl has not been set before the call.
     */
    fun secondaryMediaSource(mediaSourceFactory: MediaSource.Factory): MediaSource {
        return mediaSourceFactory.createMediaSource(MediaItem.fromUri(secondaryMediaUrl!!))
    }

    override val playableAssetId: String? get() = sleepcast.playableAssetId

    override val contentName: String get() = sleepcast.name

    override val contentId: String get() = sleepcast.contentId.toString()

    override val realContentType: ContentInfoSkeletonDb.ContentType get() = ContentInfoSkeletonDb.ContentType.SLEEPCAST

    override val contentType: ContentType get() = ContentType.Sleepcast

    /**
     * Stays null until a primary URL is set.
     */
    override val uri: Uri? get() = primaryMediaUrl?.let { Uri.parse(it) }

    override val mediaId: String get() = sleepcast.dailySession.primaryMediaId.toString()

    /**
     * A sleepcast is treated as its own root, so this is the same as contentId.
     */
    override val rootContentId: String get() = contentId

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<Sleepcast> {
        override fun createFromParcel(parcel: Parcel): Sleepcast {
            // Uses this class's class loader for the wrapped object, and !! makes a missing object
            // fail at this point.
            return Sleepcast(
                    parcel.readParcelable(Sleepcast::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Sleepcast?> {
            return arrayOfNulls(size)
        }
    }

}
