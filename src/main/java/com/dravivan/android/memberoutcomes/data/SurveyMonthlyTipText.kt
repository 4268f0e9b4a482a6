/*
 * Carries one tip string and parcels it as a single string entry, which SurveyMonthlyTip reuses as
 * its whole parcel layout.
 */
package com.dravivan.android.memberoutcomes.data

import android.os.Parcel
import android.os.Parcelable

data class SurveyMonthlyTipText(
    val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    class Creator : Parcelable.Creator<SurveyMonthlyTipText> {
        override fun createFromParcel(parcel: Parcel): SurveyMonthlyTipText {
            // The non-null assertion means a parcel holding a null string here throws a
            // NullPointerException on read.
            return SurveyMonthlyTipText(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SurveyMonthlyTipText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyMonthlyTipText> = Creator()
    }
}
