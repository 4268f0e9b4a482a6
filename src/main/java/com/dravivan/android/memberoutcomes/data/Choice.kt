/*
 * Holds one answer option, its position and text, and writes them to a Parcel as an int and then a
 * string.
 */
package com.dravivan.android.memberoutcomes.data

import android.os.Parcel
import android.os.Parcelable

data class Choice(
    val position: Int,
    val text: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(position)
            writeString(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Choice> = Creator()
    }

    class Creator : Parcelable.Creator<Choice> {

        override fun newArray(size: Int): Array<Choice?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Choice {
            // Reads in the same order writeToParcel wrote; a null text would throw at the !!.
            return Choice(
                position = source.readInt(),
                text = source.readString()!!
            )
        }
    }
}
