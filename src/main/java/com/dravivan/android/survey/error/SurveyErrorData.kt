/*
 * Holds the title, message and button text for a survey error dialog and writes them to a Parcel
 * as three strings in a fixed order.
 */
package com.dravivan.android.survey.error

import android.os.Parcel
import android.os.Parcelable

data class SurveyErrorData(
    val title: String,
    val message: String,
    val buttonText: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeString(buttonText)
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<SurveyErrorData> {
        override fun newArray(size: Int) = arrayOfNulls<SurveyErrorData>(size)

        /**
         * Reads the three strings in the order they were written. A null string makes !! throw
         * instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel) = SurveyErrorData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    companion object {
        /**
         * Android uses this static CREATOR to rebuild the object from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<SurveyErrorData> = ParcelCreator()
    }
}
