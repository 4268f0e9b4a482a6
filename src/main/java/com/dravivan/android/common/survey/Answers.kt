/*
 * Wraps a question's choices and parcels them as a count followed by each Choice in order.
 * createFromParcel reads the count and then rebuilds exactly that many choices, so the two sides
 * must keep the same order.
 */
package com.dravivan.android.common.survey

import android.os.Parcel
import android.os.Parcelable

data class Answers(val choices: List<Choice>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(choices.size)
        choices.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Answers> {

        override fun createFromParcel(parcel: Parcel): Answers {
            val size = parcel.readInt()
            // The list is presized to the count read back, so a count of 0 gives an empty list.
            return Answers(ArrayList<Choice>(size).apply {
                repeat(size) {
                    add(Choice.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<Answers?> = arrayOfNulls(size)
    }

}
