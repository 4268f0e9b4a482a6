/*
 * Carries one playable segment across Android process or component boundaries by flattening its
 * five fields into a Parcel and rebuilding them in the same order.
 */
package com.dravivan.android.common.playlist

import android.os.Parcel
import android.os.Parcelable

data class MediaSegment(
    val id: Int,
    val title: String,
    val mediaItemId: Int,
    val duration: Int,
    val playableAssetId: String? = null,
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null title in the parcel
     * throws through !!, while playableAssetId may stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(title)
            writeInt(mediaItemId)
            writeInt(duration)
            writeString(playableAssetId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaSegment> {
        override fun createFromParcel(parcel: Parcel): MediaSegment {
            return MediaSegment(parcel)
        }

        override fun newArray(size: Int): Array<MediaSegment?> {
            return arrayOfNulls(size)
        }
    }
}
