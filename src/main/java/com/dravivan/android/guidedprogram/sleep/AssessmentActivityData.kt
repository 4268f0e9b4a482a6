/*
 * Carries eight string identifiers for a program, segment, session and survey through an Android
 * Parcel. writeToParcel writes them in declaration order, and the CREATOR companion reads them
 * back in that same order to rebuild the object.
 */
package com.dravivan.android.guidedprogram.sleep

import android.os.Parcel
import android.os.Parcelable

data class AssessmentActivityData(
    val programContentId: String,
    val surveyId: String,
    val programSlug: String,
    val segmentSlug: String,
    val currentSegment: String,
    val currentSession: String,
    val surveyName: String,
    val surveyContentId: String
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel exactly, because values are
     * positional and reordering either side silently swaps fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(programContentId)
        out.writeString(surveyId)
        out.writeString(programSlug)
        out.writeString(segmentSlug)
        out.writeString(currentSegment)
        out.writeString(currentSession)
        out.writeString(surveyName)
        out.writeString(surveyContentId)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up by name.
     */
    companion object CREATOR : Parcelable.Creator<AssessmentActivityData> {
        override fun createFromParcel(source: Parcel): AssessmentActivityData {
            return source.run {
                // readString() can return null, and the !! turns that into a NullPointerException;
                // parcels written by writeToParcel always hold non-null strings.
                AssessmentActivityData(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int): Array<AssessmentActivityData?> = arrayOfNulls(size)
    }
}
