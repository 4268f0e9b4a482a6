/*
 * Holds one survey question, its choices, family, position and title, and round-trips it through a
 * Parcel. The nested Answers goes in first, inline without a class name, so the Creator reads it
 * through Answers' creator before the other fields, in the same order.
 */
package com.dravivan.android.memberoutcomes.data

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val answers: Answers,
    val family: String,
    val position: Int,
    val title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            answers.writeToParcel(dest, 0)
            writeString(family)
            writeInt(position)
            writeString(title)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }

    class Creator : Parcelable.Creator<Question> {

        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Question {
            // Both strings were written from non-null fields, so the !! expects them present.
            return Question(
                answers = Answers.CREATOR.createFromParcel(source),
                family = source.readString()!!,
                position = source.readInt(),
                title = source.readString()!!
            )
        }
    }
}
