/*
 * Holds one topic's display data and converts it to a TopicDb row and to and from a Parcel.
 * writeToParcel and TopicCreator.createFromParcel must handle the fields in the same order,
 * because Parcel reads are positional. The CREATOR field exposes the creator to the Android
 * framework for unparcelling.
 */
package com.dravivan.android.topic.ui.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.dravivan.android.common.content.database.entity.TopicDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.core.common.content.models.TopicLocation

@Keep
data class Topic(
    val id: String,
    val name: String,
    val trackingName: String?,
    val description: String,
    val backgroundColor: String,
    val foregroundColor: String,
    val accentColor: String,
    val selectorFigureMediaId: String,
    val headerPatternMediaId: String,
    val selectorPatternMediaId: String,
    val location: TopicLocation,
    val ordinalNumber: Int,
    val iconMediaId: String?
) : DatabaseMapper<TopicDb>, Parcelable {
    /**
     * Uses trackingName when it is set and falls back to name otherwise; a null trackingName with
     * name "Sleep" gives "Sleep".
     */
    val analyticName: String
        get() = trackingName ?: name

    override fun toDatabaseObject(): TopicDb {
        // Arguments are passed by position, so their order must match TopicDb's constructor;
        // location is stored as its location value.
        return TopicDb(
            id, name, trackingName, description, backgroundColor, foregroundColor, accentColor,
            selectorFigureMediaId, headerPatternMediaId, selectorPatternMediaId,
            location.location, ordinalNumber, iconMediaId
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(trackingName)
        out.writeString(description)
        out.writeString(backgroundColor)
        out.writeString(foregroundColor)
        out.writeString(accentColor)
        out.writeString(selectorFigureMediaId)
        out.writeString(headerPatternMediaId)
        out.writeString(selectorPatternMediaId)
        // location is written as a nested Parcelable and read back with Topic's class loader in
        // createFromParcel.
        out.writeParcelable(location, flags)
        out.writeInt(ordinalNumber)
        out.writeString(iconMediaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class TopicCreator : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            // Each !! throws NullPointerException if the parcel holds null for a required field;
            // trackingName and iconMediaId are nullable, so they are read without it.
            return Topic(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                trackingName = parcel.readString(),
                description = parcel.readString()!!,
                backgroundColor = parcel.readString()!!,
                foregroundColor = parcel.readString()!!,
                accentColor = parcel.readString()!!,
                selectorFigureMediaId = parcel.readString()!!,
                headerPatternMediaId = parcel.readString()!!,
                selectorPatternMediaId = parcel.readString()!!,
                location = parcel.readParcelable<TopicLocation>(Topic::class.java.classLoader)!!,
                ordinalNumber = parcel.readInt(),
                iconMediaId = parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<Topic?> {
            return arrayOfNulls(i)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Topic> = TopicCreator()
    }
}
