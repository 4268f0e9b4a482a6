/*
 * Represents one audio item by id, length in milliseconds, optional author and locale, and file
 * name, and converts it both to its database entity and to and from an Android Parcel. A Parcel
 * carries no field names, so writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Obstacle relies on this layout when it nests an item inline in its own parcel.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable

import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.common.content.database.entity.AudioMediaItemDb

data class AudioMediaItem(
    val id: Int,
    val durationInMs: Long,
    val authorId: Int?,
    val locale: String?,
    val filename: String,
) : DatabaseMapper<AudioMediaItemDb>, Parcelable {
    /**
     * Copies each field one to one into the entity, with no conversion.
     */
    override fun toDatabaseObject(): AudioMediaItemDb =
        AudioMediaItemDb(
            id = id,
            durationInMs = durationInMs,
            authorId = authorId,
            locale = locale,
            filename = filename,
        )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeInt(id)
        out.writeLong(durationInMs)
        // A 0 marks a missing author; otherwise 1 is followed by the id.
        out.run {
            if (authorId == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(authorId)
            }
        }
        out.writeString(locale)
        out.writeString(filename)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioMediaItem> =
            object : Parcelable.Creator<AudioMediaItem> {
                override fun createFromParcel(parcel: Parcel): AudioMediaItem {
                    // Reads in write order, consuming the authorId marker int before the optional
                    // id; a null filename in the parcel makes the !! check throw.
                    return AudioMediaItem(
                        id = parcel.readInt(),
                        durationInMs = parcel.readLong(),
                        authorId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        locale = parcel.readString(),
                        filename = parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AudioMediaItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
