/*
 * Carries a group's name, illustration media id and ordinal number, and converts it to its
 * database entity or to and from an Android Parcel. Besides being parceled alone, it is written
 * inline inside an Obstacle parcel after a presence marker. Its three fields must therefore be
 * written and read in the same order, with no marker of its own.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable

import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.common.content.database.entity.ObstacleGroupDb

data class ObstacleGroup(
    val name: String,
    val illustrationMediaId: Int,
    val ordinalNumber: Int,
) : DatabaseMapper<ObstacleGroupDb>, Parcelable {
    override fun toDatabaseObject(): ObstacleGroupDb =
        ObstacleGroupDb(
            name = name,
            illustrationMediaId = illustrationMediaId,
            ordinalNumber = ordinalNumber,
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(name)
        out.writeInt(illustrationMediaId)
        out.writeInt(ordinalNumber)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObstacleGroup> =
            object : Parcelable.Creator<ObstacleGroup> {
                // A null name in the parcel makes the !! check throw.
                override fun createFromParcel(parcel: Parcel): ObstacleGroup {
                    return ObstacleGroup(
                        name = parcel.readString()!!,
                        illustrationMediaId = parcel.readInt(),
                        ordinalNumber = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ObstacleGroup?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
