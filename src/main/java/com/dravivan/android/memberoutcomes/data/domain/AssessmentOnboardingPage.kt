/*
 * Holds the body text, header text, image media id and position of one onboarding page, and
 * parcels them as three strings followed by an int. The Creator reads them back in that same
 * order, so reordering either side swaps the fields.
 */
package com.dravivan.android.memberoutcomes.data.domain

import android.os.Parcel
import android.os.Parcelable

data class AssessmentOnboardingPage(
    val bodyText: String,
    val headerText: String,
    val imageMediaId: String,
    val position: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bodyText)
        parcel.writeString(headerText)
        parcel.writeString(imageMediaId)
        parcel.writeInt(position)
    }

    class Creator : Parcelable.Creator<AssessmentOnboardingPage> {
        override fun createFromParcel(parcel: Parcel): AssessmentOnboardingPage {
            // The positional arguments follow the constructor order bodyText, headerText,
            // imageMediaId, position, and a null string in the parcel throws at its non-null
            // assertion.
            return AssessmentOnboardingPage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AssessmentOnboardingPage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssessmentOnboardingPage> = Creator()
    }
}
