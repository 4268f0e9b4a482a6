/*
 * Lets a playlist segment be sent through an Android Parcel: writeToParcel writes five fields and
 * the Creator reads them back, so both must keep the same field order and types.
 */
package com.dravivan.android.core.common.playlist

import android.os.Parcel
import android.os.Parcelable

data class MediaSegment(
    val id: Int,
    val title: String,
    val mediaItemId: Int,
    val duration: Int,
    val playableAssetId: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeInt(mediaItemId)
        dest.writeInt(duration)
        dest.writeString(playableAssetId)
    }

    class Creator : Parcelable.Creator<MediaSegment> {
        /**
         * The title is asserted non-null with !!, so a null string in the parcel throws, while
         * playableAssetId may come back null.
         */
        override fun createFromParcel(parcel: Parcel) = MediaSegment(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<MediaSegment>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaSegment> = Creator()
    }
}
