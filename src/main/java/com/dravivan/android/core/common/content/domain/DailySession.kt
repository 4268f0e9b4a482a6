/*
 * Pairs two integer media ids and makes them Parcelable, with the companion CREATOR rebuilding an
 * instance through the private parcel constructor.
 */
package com.dravivan.android.core.common.content.domain

import android.os.Parcel
import android.os.Parcelable

data class DailySession(
    val primaryMediaId: Int,
    val secondaryMediaId: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(primaryMediaId)
        dest.writeInt(secondaryMediaId)
    }

    companion object CREATOR : Parcelable.Creator<DailySession> {
        override fun createFromParcel(parcel: Parcel): DailySession {
            return DailySession(parcel)
        }

        override fun newArray(size: Int): Array<DailySession?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the same order writeToParcel writes, primary then secondary; swapping the reads
     * would silently swap the two ids.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt())
}
