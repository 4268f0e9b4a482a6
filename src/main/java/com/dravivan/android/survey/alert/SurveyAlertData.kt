/*
 * Carries the title, message, button texts, second-button visibility and metric for a survey alert
 * through a Parcel, so it can be stored in the alert fragment's arguments. writeToParcel and
 * ParcelCreator.createFromParcel must handle the fields in the same order.
 */
package com.dravivan.android.survey.alert

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.memberoutcomes.data.domain.Metric

data class SurveyAlertData(
    val title: String,
    val message: String,
    val buttonText: String,
    val secondButtonVisible: Boolean,
    val assessmentMetric: Metric,
    val secondButtonText: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(message)
        out.writeString(buttonText)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero Int as true.
        out.writeInt(if (secondButtonVisible) 1 else 0)
        // The metric is stored by its constant name and restored with Metric.valueOf, so renaming
        // a constant breaks reading a parcel written under the old name.
        out.writeString(assessmentMetric.name)
        out.writeString(secondButtonText)
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<SurveyAlertData> {
        override fun newArray(size: Int) = arrayOfNulls<SurveyAlertData>(size)

        /**
         * Reads in the exact order writeToParcel writes; each !! turns a null string into an
         * exception.
         */
        override fun createFromParcel(parcel: Parcel) = SurveyAlertData(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            Metric.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )
    }

    companion object {
        /**
         * Android finds this static CREATOR field by name when it rebuilds the object.
         */
        @JvmField val CREATOR: Parcelable.Creator<SurveyAlertData> = ParcelCreator()
    }
}
