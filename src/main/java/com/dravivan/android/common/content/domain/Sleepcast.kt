/*
 * Parcels a named content item with its playlist name, a nested DailySession and an optional asset
 * id. Fields are written and read back in one fixed order, and the session part is handed off to
 * DailySession's own writer and creator.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable

data class Sleepcast(
    val contentId: Int,
    val name: String,
    val playlistName: String,
    val dailySession: DailySession,
    val playableAssetId: String? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Sleepcast> = object : Parcelable.Creator<Sleepcast> {
            // The two strings are asserted non-null, so a parcel holding null in either slot
            // throws here; only the asset id may come back null.
            override fun createFromParcel(source: Parcel) = Sleepcast(
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    DailySession.CREATOR.createFromParcel(source),
                    source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Sleepcast>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(contentId)
        dest.writeString(name)
        dest.writeString(playlistName)
        dailySession.writeToParcel(dest, flags)
        dest.writeString(playableAssetId)
    }
}
