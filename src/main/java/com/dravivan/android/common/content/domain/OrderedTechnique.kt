/*
 * Holds a technique's position within an activity group, with an optional name and media ids, and
 * converts it to its database entity or to and from an Android Parcel. CREATOR rebuilds instances
 * through the Parcel constructor, which reads fields in the same order writeToParcel writes them.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.common.content.database.entity.OrderedTechniqueDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class OrderedTechnique(
    val activityGroupId: String,
    val techniqueId: Int,
    val ordinalNumber: Int,
    val name: String?,
    val iconMediaId: Int?,
    val videoMediaId: Int?
) : DatabaseMapper<OrderedTechniqueDb>, Parcelable {

    /**
     * Each nullable media id is preceded by a 0/1 flag that is read before its value. The name
     * needs no flag because Parcel strings carry null themselves.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun toDatabaseObject(): OrderedTechniqueDb {
        // The entity takes techniqueId before activityGroupId.
        return OrderedTechniqueDb(
            techniqueId,
            activityGroupId,
            ordinalNumber,
            name,
            iconMediaId,
            videoMediaId
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityGroupId)
        parcel.writeInt(techniqueId)
        parcel.writeInt(ordinalNumber)
        parcel.writeString(name)

        // For example, an iconMediaId of 7 writes 1 then 7, while null writes only 0, so the
        // reader skips the value.
        if (iconMediaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconMediaId)
        }

        if (videoMediaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoMediaId)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderedTechnique> {

        override fun createFromParcel(parcel: Parcel): OrderedTechnique {
            return OrderedTechnique(parcel)
        }

        override fun newArray(size: Int): Array<OrderedTechnique?> {
            return arrayOfNulls(size)
        }
    }
}
