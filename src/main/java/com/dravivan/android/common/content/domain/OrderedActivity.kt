/*
 * Holds an activity's position within an activity group and converts it to its database entity or
 * to and from an Android Parcel. The Parcel constructor, reached through CREATOR, reads fields in
 * exactly the order writeToParcel writes them.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.common.content.database.entity.OrderedActivityDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class OrderedActivity(
    val activityGroupId: String,
    val activityId: Int,
    val ordinalNumber: Int,
    val format: String,
    val name: String,
    val privilegeRequirement: Privilege?
) : DatabaseMapper<OrderedActivityDb>, Parcelable {

    /**
     * The read order must mirror writeToParcel. A 0 flag means there is no privilege; otherwise
     * Privilege.valueOf restores the written name and throws for a name that is not a constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Privilege.valueOf(parcel.readString()!!)
    )

    override fun toDatabaseObject(): OrderedActivityDb {
        // The entity takes activityId before activityGroupId, and the privilege as its name string
        // or null.
        return OrderedActivityDb(
            activityId,
            activityGroupId,
            ordinalNumber,
            format,
            name,
            privilegeRequirement?.name
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityGroupId)
        parcel.writeInt(activityId)
        parcel.writeInt(ordinalNumber)
        parcel.writeString(format)
        parcel.writeString(name)

        // The 0 or 1 flag tells the reader whether a name string follows.
        if (privilegeRequirement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(privilegeRequirement.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderedActivity> {

        override fun createFromParcel(parcel: Parcel): OrderedActivity {
            return OrderedActivity(parcel)
        }

        override fun newArray(size: Int): Array<OrderedActivity?> {
            return arrayOfNulls(size)
        }
    }
}
