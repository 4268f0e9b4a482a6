/*
 * Holds one survey choice and parcels its fields in the order id, position, text, which
 * createFromParcel reads back in the same order.
 */
package com.dravivan.android.common.survey

import android.os.Parcel
import android.os.Parcelable

data class Choice(val id: String?, val position: Int, val text: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(position)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<Choice> {
        /**
         * The text field is always written non-null, so the !! relies on the parcel having come
         * from writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): Choice = Choice(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Choice?> = arrayOfNulls(size)
    }
}
