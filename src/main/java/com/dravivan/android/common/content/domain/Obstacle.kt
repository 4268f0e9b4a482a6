/*
 * Holds one obstacle's text, ordering and group id together with an optional ObstacleGroup and a
 * required AudioMediaItem, and maps it to its database entity or to an Android Parcel. The nested
 * objects are written inline into the same Parcel through their own writeToParcel methods and read
 * back through their CREATORs. The byte layout of all three classes must therefore stay in step
 * between writing and reading.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable

import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.common.content.database.entity.ObstacleDb

data class Obstacle(
    val id: Int,
    val name: String,
    val description: String,
    val teaser: String,
    val ordinalNumber: Int,
    val obstacleGroupId: Int,
    val i18nSourceName: String?,
    val obstacleGroup: ObstacleGroup?,
    val audioMediaItem: AudioMediaItem,
    val playableAssetId: String? = null
) : DatabaseMapper<ObstacleDb>, Parcelable {
    /**
     * Nested objects are converted through their own toDatabaseObject, and a null group stays null
     * in the entity.
     */
    override fun toDatabaseObject(): ObstacleDb =
        ObstacleDb(
            id = id,
            name = name,
            description = description,
            teaser = teaser,
            ordinalNumber = ordinalNumber,
            obstacleGroupId = obstacleGroupId,
            i18nSourceName = i18nSourceName,
            obstacleGroup = obstacleGroup?.toDatabaseObject(),
            audioMediaItem = audioMediaItem.toDatabaseObject()
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeInt(id)
        out.writeString(name)
        out.writeString(description)
        out.writeString(teaser)
        out.writeInt(ordinalNumber)
        out.writeInt(obstacleGroupId)
        out.writeString(i18nSourceName)

        // The group is preceded by an int marker, 0 when absent and 1 when present, so the reader
        // knows whether the group's three fields follow.
        out.run {
            if (obstacleGroup == null) writeInt(0)
            else writeInt(1)
            ;obstacleGroup?.writeToParcel(out, flags)
        }
        // The audio item's fields come after the group and before playableAssetId, matching the
        // read order in createFromParcel.
        audioMediaItem.writeToParcel(out, flags)
        out.writeString(playableAssetId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Obstacle> = object : Parcelable.Creator<Obstacle> {
            override fun createFromParcel(parcel: Parcel): Obstacle {
                return Obstacle(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    description = parcel.readString()!!,
                    teaser = parcel.readString()!!,
                    ordinalNumber = parcel.readInt(),
                    obstacleGroupId = parcel.readInt(),
                    i18nSourceName = parcel.readString(),
                    obstacleGroup = if (parcel.readInt() == 0) null else ObstacleGroup.CREATOR.createFromParcel(parcel),
                    audioMediaItem = AudioMediaItem.CREATOR.createFromParcel(parcel),
                    playableAssetId = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Obstacle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
