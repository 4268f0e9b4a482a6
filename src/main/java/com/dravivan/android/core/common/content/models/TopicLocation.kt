/*
 * Wraps a single location string, which defaults to the explore value, and makes it Parcelable by
 * writing and reading just that string.
 */
package com.dravivan.android.core.common.content.models

import android.os.Parcel
import android.os.Parcelable

data class TopicLocation(
    val location: String = EXPLORE_LOCATION
) : Parcelable {
    /**
     * Only the exact sleep string counts as dark, so any other value, including unknown ones, is
     * not.
     */
    fun isDarkLocation() = location == SLEEP_LOCATION

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.location)
    }

    class Creator : Parcelable.Creator<TopicLocation> {
        /**
         * Reads back the one string that writeToParcel wrote, and the non-null assertion throws if
         * the parcel holds null there.
         */
        override fun createFromParcel(parcel: Parcel) = TopicLocation(parcel.readString()!!)

        override fun newArray(size: Int): Array<TopicLocation?> = arrayOfNulls(size)
    }

    companion object {
        const val SLEEP_LOCATION = "SLEEP"
        const val EXPLORE_LOCATION = "EXPLORE"

        @JvmField
        val CREATOR: Parcelable.Creator<TopicLocation> = Creator()
    }
}
