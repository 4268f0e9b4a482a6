/*
 * Sends a playlist through an Android Parcel, nesting each segment's own parcel format inside it,
 * so createFromParcel must read the strings, segment count, segments and tracking name in the
 * order writeToParcel writes them.
 */
package com.dravivan.android.core.common.playlist

import android.os.Parcel
import android.os.Parcelable

data class Playlist(
    val contentName: String,
    val orientation: String,
    val segments: List<MediaSegment>,
    val trackingName: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentName)
        parcel.writeString(orientation)
        // The count tells createFromParcel how many segment records follow; writing 2 makes it
        // read exactly two segments before the tracking name.
        parcel.writeInt(segments.size)
        segments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(trackingName)
    }

    class Creator : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel) = Playlist(parcel.readString()!!, parcel.readString()!!, List(parcel.readInt()) { MediaSegment.CREATOR.createFromParcel(parcel) }, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Playlist>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Playlist> = Creator()
    }
}
