/*
 * Defines a content activity domain model that can be saved to the database and passed through
 * Android parcels. toDatabaseObject splits the activity into a body row plus mapped variation and
 * card lists. writeToParcel and Creator.createFromParcel must handle fields in exactly the same
 * order, with each list preceded by its size. Variations are read back through the parcelize
 * creator and cards through ContentActivityCard.CREATOR, so each nested type's parcel layout must
 * match what its own writeToParcel produces.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.core.database.content.entity.ContentActivityBodyDb
import com.dravivan.android.core.database.content.entity.ContentActivityDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import kotlinx.parcelize.parcelableCreator

data class ContentActivity(
    val id: Int,
    val primaryActivityGroupId: Int,
    val format: ContentFormat,
    val name: String,
    val slug: String?,
    val variations: List<ContentActivityVariation>,
    val cards: List<ContentActivityCard>
) : Parcelable, DatabaseMapper<ContentActivityDb> {

    /**
     * Converts each variation's media item id to a string, one entry per variation in list order,
     * so duplicates are kept.
     */
    val mediaItemIds: List<String>
        get() = variations.map { it.mediaItemId.toString() }

    enum class ContentFormat {
        AUDIO,
        VIDEO
    }

    /**
     * Stores format by its enum name, so renaming a constant changes the stored value; the nested
     * lists go through the shared toDatabaseObjects extension.
     */
    override fun toDatabaseObject(): ContentActivityDb =
        ContentActivityDb(
            body = ContentActivityBodyDb(
                id = id,
                primaryActivityGroupId = primaryActivityGroupId,
                name = name,
                format = format.name,
                slug = slug
            ),
            activityVariations = variations.toDatabaseObjects(),
            activityCards = cards.toDatabaseObjects()
        )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the parcel layout that createFromParcel reads back in the same
     * sequence, so adding or reordering a field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(primaryActivityGroupId)
        parcel.writeString(format.name)
        parcel.writeString(name)
        parcel.writeString(slug)
        // Each list is written as its size followed by its elements
        parcel.writeInt(variations.size)
        for (variation in variations) {
            variation.writeToParcel(parcel, flags)
        }
        parcel.writeInt(cards.size)
        for (card in cards) {
            card.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<ContentActivity> {
        override fun createFromParcel(parcel: Parcel): ContentActivity {
            val id = parcel.readInt()
            val primaryActivityGroupId = parcel.readInt()
            // valueOf throws if the string matches no ContentFormat constant, and the !! throws if
            // the string is null.
            val format = ContentFormat.valueOf(parcel.readString()!!)
            val name = parcel.readString()!!
            val slug = parcel.readString()
            val variationsSize = parcel.readInt()
            val variations = ArrayList<ContentActivityVariation>(variationsSize)
            var index = 0
            // Loops exactly variationsSize times, reading one variation per pass; a size of zero
            // gives an empty list.
            while (index != variationsSize) {
                variations.add(parcelableCreator<ContentActivityVariation>().createFromParcel(parcel))
                index++
            }
            val cardsSize = parcel.readInt()
            val cards = ArrayList<ContentActivityCard>(cardsSize)
            index = 0
            while (index != cardsSize) {
                cards.add(ContentActivityCard.CREATOR.createFromParcel(parcel))
                index++
            }
            return ContentActivity(
                id = id,
                primaryActivityGroupId = primaryActivityGroupId,
                format = format,
                name = name,
                slug = slug,
                variations = variations,
                cards = cards
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ContentActivity>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentActivity> = Creator()
    }

}
