/*
 * Packs a playlist and its ordered segments into a Parcel and back, writing the segment count
 * before the segments so the reader knows how many MediaSegment records to read.
 */
package com.dravivan.android.common.playlist

import android.os.Parcel
import android.os.Parcelable

data class Playlist(
    val contentName: String,
    val orientation: String,
    val segments: List<MediaSegment>,
    val trackingName: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.run {
            val list = mutableListOf<MediaSegment>()
            // readInt runs once when the range is built, so each pass consumes exactly one nested
            // MediaSegment; a count of 0 gives an empty list.
            for (index in 0 until parcel.readInt()) {
                list.add(MediaSegment.createFromParcel(parcel))
            }
            return@run list
        },
        parcel.readString()!!
    )

    /**
     * Field order must mirror the Parcel constructor: contentName, orientation, count, segments,
     * then trackingName last.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(contentName)
            writeString(orientation)
            writeInt(segments.size)
            segments.forEach {
                it.writeToParcel(dest, flags)
            }
            writeString(trackingName)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            return Playlist(parcel)
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }
}
