/*
 * Domain model of one video segment, made Parcelable by hand. writeToParcel writes the five fields
 * in declaration order, and the Parcel constructor reads them back in that same order, so both
 * must change together.
 */
package com.dravivan.android.mode.modules.wakeup.data

import android.os.Parcel
import android.os.Parcelable

data class VideoSegment(
    val id: Int,
    val title: String,
    val videoMediaId: Int,
    val videoDurationInMs: Int,
    val playableAssetId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.let {
        it.writeInt(id)
        it.writeString(title)
        it.writeInt(videoMediaId)
        it.writeInt(videoDurationInMs)
        // A null playableAssetId is written as null and comes back as null from readString.
        it.writeString(playableAssetId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<VideoSegment> {
        override fun createFromParcel(parcel: Parcel): VideoSegment {
            return VideoSegment(parcel)
        }

        override fun newArray(size: Int): Array<VideoSegment?> {
            return arrayOfNulls(size)
        }
    }
}
