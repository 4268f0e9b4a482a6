/*
 * Flattens a list of choices into a Parcel as a count followed by each Choice written inline; the
 * Creator reads the count, then rebuilds that many choices in order.
 */
package com.dravivan.android.memberoutcomes.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class Answers(
    val choices: List<Choice>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Written first so the reader knows how many choices follow.
            writeInt(choices.size)

            choices.map {
                it.writeToParcel(dest, 0)
            }
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answers> = Creator()
    }

    class Creator : Parcelable.Creator<Answers> {

        override fun newArray(size: Int): Array<Answers?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Answers {
            val size = source.readInt();
            val choices = ArrayList<Choice>(size)
            // Counts down from size; a zero count skips the loop and yields an empty list.
            var i = size
            while (i != 0) {
                choices.add(Choice.CREATOR.createFromParcel(source))
                i -= 1
            }
            return Answers(
                choices = choices
            )

        }
    }
}
