/*
 * Wraps a SurveyMonthlyTipText so it can travel in a Parcel, handing both writing and reading to
 * the wrapped text's own parcel code.
 */
package com.dravivan.android.memberoutcomes.data

import android.os.Parcel
import android.os.Parcelable

data class SurveyMonthlyTip(val data: SurveyMonthlyTipText) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No extra header is written, so this parcel layout is exactly the inner text's, and
        // createFromParcel must read it back through the same creator.
        data.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<SurveyMonthlyTip> {
        override fun createFromParcel(parcel: Parcel): SurveyMonthlyTip {
            return SurveyMonthlyTip(SurveyMonthlyTipText.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SurveyMonthlyTip?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SurveyMonthlyTip> = Creator()
    }
}
