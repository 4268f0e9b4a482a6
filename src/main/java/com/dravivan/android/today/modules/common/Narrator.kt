/*
 * Holds one narrator record that can be serialized with kotlinx.serialization and also passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * agree exactly: twelve values go in and come out in the same order, with gender as an int and the
 * rest as strings.
 */
package com.dravivan.android.today.modules.common

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Narrator(
    val id: String,
    val displayName: String,
    val firstName: String,
    val lastName: String,
    val title: String,
    val bio: String,
    val thumbnailMediaId: String,
    val authorCategory: String,
    val gender: Int,
    val deletedAt: String?,
    val createdAt: String,
    val updatedAt: String
) : Parcelable {

    override fun describeContents(): Int = 0
    /**
     * The write order is the parcel format, so moving one write without moving the matching read
     * shifts every later field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(displayName)
            writeString(firstName)
            writeString(lastName)
            writeString(title)
            writeString(bio)
            writeString(thumbnailMediaId)
            writeString(authorCategory)
            writeInt(gender)
            // deletedAt is the only nullable field; writeString accepts null, so it round-trips as
            // null.
            writeString(deletedAt)
            writeString(createdAt)
            writeString(updatedAt)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Narrator> = object : Parcelable.Creator<Narrator> {
            override fun createFromParcel(parcel: Parcel): Narrator {
                // Every string except deletedAt is asserted non-null, so a parcel carrying null in
                // any other string slot throws NullPointerException here.
                return Narrator(
                    id = parcel.readString()!!,
                    displayName = parcel.readString()!!,
                    firstName = parcel.readString()!!,
                    lastName = parcel.readString()!!,
                    title = parcel.readString()!!,
                    bio = parcel.readString()!!,
                    thumbnailMediaId = parcel.readString()!!,
                    authorCategory = parcel.readString()!!,
                    gender = parcel.readInt(),
                    deletedAt = parcel.readString(),
                    createdAt = parcel.readString()!!,
                    updatedAt = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<out Narrator?> = arrayOfNulls(size)
        }
    }
}
