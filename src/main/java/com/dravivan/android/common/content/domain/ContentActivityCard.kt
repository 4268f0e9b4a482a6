/*
 * Defines an activity card domain model that maps to a database entity and travels through Android
 * parcels. writeToParcel and Creator.createFromParcel share one field order. The card type is
 * stored by its enum name in both the database object and the parcel, and nullable media ids are
 * encoded with a leading 0 or 1 flag.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.core.database.content.entity.ContentActivityCardDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class ContentActivityCard(
    val id: Int,
    val activityId: Int,
    val ordinalNumber: Int,
    val cardType: CardType,
    val imageMediaId: Int?,
    val videoMediaId: Int?,
    val title: String?,
    val text: String?
) : Parcelable, DatabaseMapper<ContentActivityCardDb> {

    /**
     * Type of the activity card.
     */
    enum class CardType {
        TEXT,
        VIDEO,
        SESSION,
        STAT,
        IMAGE_THEN_TEXT,
        TEXT_THEN_IMAGE;

        companion object {
            /**
             * Looks up a constant by its exact name and throws IllegalArgumentException on an
             * unknown name.
             */
            fun toCardType(name: String): CardType =
                CardType.valueOf(name)
        }
    }

    override fun toDatabaseObject() = ContentActivityCardDb(
        id = id,
        activityId = activityId,
        ordinalNumber = ordinalNumber,
        cardType = cardType.name,
        imageMediaId = imageMediaId,
        videoMediaId = videoMediaId,
        title = title,
        text = text
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(activityId)
        parcel.writeInt(ordinalNumber)
        parcel.writeString(cardType.name)
        // Writes a presence flag before each nullable Int, because writeInt cannot hold null: null
        // becomes a single 0, while 42 becomes 1 followed by 42.
        if (imageMediaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageMediaId)
        }
        if (videoMediaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoMediaId)
        }
        parcel.writeString(title)
        parcel.writeString(text)
    }

    class Creator : Parcelable.Creator<ContentActivityCard> {
        override fun createFromParcel(parcel: Parcel) = ContentActivityCard(
            id = parcel.readInt(),
            activityId = parcel.readInt(),
            ordinalNumber = parcel.readInt(),
            cardType = CardType.valueOf(parcel.readString()!!),
            imageMediaId = if (parcel.readInt() == 0) null else parcel.readInt(),
            videoMediaId = if (parcel.readInt() == 0) null else parcel.readInt(),
            title = parcel.readString(),
            text = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ContentActivityCard>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentActivityCard> = Creator()
    }

}
