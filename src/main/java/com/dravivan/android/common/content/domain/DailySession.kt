/*
 * Carries two integer media ids between Android components by writing them to a Parcel and reading
 * them back in the same order.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable

data class DailySession(
    val primaryMediaId: Int,
    val secondaryMediaId: Int
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DailySession> = object : Parcelable.Creator<DailySession> {
            // The reads must follow the order in writeToParcel, primary then secondary; swapping
            // them would silently exchange the two ids.
            override fun createFromParcel(source: Parcel) = DailySession(
                    source.readInt(),
                    source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<DailySession>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(primaryMediaId)
        dest.writeInt(secondaryMediaId)
    }
}
