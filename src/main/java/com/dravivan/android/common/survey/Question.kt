/*
 * Holds a survey question and parcels it field by field, writing its Answers block between id and
 * family. The creator passes the same parcel to Answers.createFromParcel so that this block is
 * read before the remaining fields.
 */
package com.dravivan.android.common.survey

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val id: String?,
    val answers: Answers,
    val family: String,
    val position: Int,
    val title: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        answers.writeToParcel(dest, flags)
        dest.writeString(family)
        dest.writeInt(position)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Question> {
        override fun createFromParcel(parcel: Parcel): Question {
            // These reads mirror the order used by writeToParcel; family and title are written
            // non-null, so !! holds for parcels written by this class.
            return Question(
                parcel.readString(),
                Answers.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }
}
