/*
 * Describes a sleepcast with its ids, names, a nested DailySession and an optional asset id, and
 * makes it Parcelable. writeToParcel writes the fields in a fixed order, and the private parcel
 * constructor reads them back in exactly that order.
 */
package com.dravivan.android.core.common.content.domain

import android.os.Parcel
import android.os.Parcelable

data class Sleepcast(
    val contentId: Int,
    val contentSlug: String,
    val name: String,
    val playlistName: String,
    val dailySession: DailySession,
    val playableAssetId: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(contentId)
        dest.writeString(contentSlug)
        dest.writeString(name)
        dest.writeString(playlistName)
        // Written inline, so it is read back with DailySession's creator directly.
        dailySession.writeToParcel(dest, flags)
        dest.writeString(playableAssetId)
    }

    companion object CREATOR : Parcelable.Creator<Sleepcast> {
        override fun createFromParcel(parcel: Parcel): Sleepcast {
            return Sleepcast(parcel)
        }

        override fun newArray(size: Int): Array<Sleepcast?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The three !! reads require non-null strings, so a parcel holding null in any of those slots
     * throws here; only playableAssetId may come back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DailySession.CREATOR.createFromParcel(parcel),
        parcel.readString(),
    )
}
