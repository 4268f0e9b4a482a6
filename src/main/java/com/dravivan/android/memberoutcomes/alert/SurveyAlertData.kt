/*
 * Holds the texts of a survey alert and whether its second button shows, and lets Android pass it
 * in a Bundle as a Parcelable. writeToParcel and the private constructor must keep the same field
 * order, because CREATOR rebuilds the object through that constructor.
 */
package com.dravivan.android.memberoutcomes.alert

import android.os.Parcel
import android.os.Parcelable

data class SurveyAlertData(val title: String,
                           val message: String,
                           val buttonText: String,
                           val secondButtonText: String,
                           val secondButtonVisible: Boolean): Parcelable {
    /**
     * Casting each read string to String throws if the parcel held null.
     */
    private constructor(`in`: Parcel) : this(`in`.readString() as String,
        `in`.readString() as String,
        `in`.readString() as String,
        `in`.readString() as String,
        `in`.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(buttonText)
        dest.writeString(secondButtonText)
        // The flag is stored as 1 or 0, and reading treats any non-zero value as true.
        dest.writeInt(if (secondButtonVisible) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<SurveyAlertData> =
                object : Parcelable.Creator<SurveyAlertData> {

                    override fun createFromParcel(source: Parcel): SurveyAlertData {
                        return SurveyAlertData(source)
                    }

                    override fun newArray(size: Int): Array<SurveyAlertData?> {
                        return arrayOfNulls(size)
                    }
                }
    }
}
