/*
 * Holds a content activity group as an immutable value and converts it two ways: into a database
 * entity (a flat body plus mapped activity and technique lists), and into and out of an Android
 * Parcel. A Parcel carries no field names, so writeToParcel and Creator.createFromParcel must use
 * the same field order and encoding. Enums travel as their names, booleans as ints, and lists as a
 * count followed by each element's own parcel data.
 */
package com.dravivan.android.common.content.domain

import android.os.Parcel
import android.os.Parcelable
import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb
import com.dravivan.android.common.content.database.entity.ContentActivityGroupDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects

data class ContentActivityGroup(
    val id: String,
    val name: String,
    val teaser: String?,
    val description: String,
    val primaryColor: Int,
    val secondaryColor: Int,
    val tertiaryColor: Int,
    val theme: Theme,
    val privilegeRequirement: Privilege?,
    val firstSessionFree: Boolean,
    val numSessions: Int,
    val isLocalized: Boolean,
    val isFeatured: Boolean,
    val contentLocale: String?,
    val i18nSourceName: String,
    val primaryGroupCollectionId: Int,
    val bannerMediaId: Int,
    val patternMediaId: Int,
    val orderedActivities: List<OrderedActivity>,
    val orderedTechniques: List<OrderedTechnique>,
    val slug: String?
) : DatabaseMapper<ContentActivityGroupDb>,
    Parcelable {
    /**
     * Enums are stored by name, so renaming a Theme or Privilege constant changes the stored text.
     * A missing privilege becomes a null name. Both lists are converted with toDatabaseObjects and
     * kept beside the body rather than inside it.
     */
    override fun toDatabaseObject() =
        ContentActivityGroupDb(
            body = ContentActivityGroupBodyDb(
                id,
                name,
                teaser,
                description,
                primaryColor,
                secondaryColor,
                tertiaryColor,
                theme.name,
                privilegeRequirement?.name,
                firstSessionFree,
                numSessions,
                isLocalized,
                isFeatured,
                contentLocale,
                i18nSourceName,
                primaryGroupCollectionId,
                bannerMediaId,
                patternMediaId,
                slug
            ),
            orderedActivities = orderedActivities.toDatabaseObjects(),
            orderedTechniques = orderedTechniques.toDatabaseObjects()
        )

    /**
     * Zero means the contents include no special objects such as file descriptors.
     */
    override fun describeContents(): Int =
        0

    /**
     * The order of writes here is the parcel format. Any added, removed or reordered write must be
     * matched at the same spot in createFromParcel, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(teaser)
        parcel.writeString(description)
        parcel.writeInt(primaryColor)
        parcel.writeInt(secondaryColor)
        parcel.writeInt(tertiaryColor)
        parcel.writeString(theme.name)

        // A presence flag comes before the optional privilege. Null writes only 0, while a set
        // privilege writes 1 followed by its name.
        if (privilegeRequirement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(privilegeRequirement.name)
        }

        // Booleans are written as 1 or 0 and read back as "not zero".
        parcel.writeInt(if (firstSessionFree) 1 else 0)
        parcel.writeInt(numSessions)
        parcel.writeInt(if (isLocalized) 1 else 0)
        parcel.writeInt(if (isFeatured) 1 else 0)

        // writeString and readString carry null directly, so contentLocale (like teaser) needs no
        // presence flag.
        parcel.writeString(contentLocale)
        parcel.writeString(i18nSourceName)
        parcel.writeInt(primaryGroupCollectionId)
        parcel.writeInt(bannerMediaId)
        parcel.writeInt(patternMediaId)

        // Lists are written as a size followed by each element's own parcel data
        parcel.writeInt(orderedActivities.size)
        for (activity in orderedActivities) {
            activity.writeToParcel(parcel, flags)
        }

        // For example, two techniques write 2 and then two blocks of technique data. The reader
        // uses that 2 to know how many blocks to read before slug.
        parcel.writeInt(orderedTechniques.size)
        for (technique in orderedTechniques) {
            technique.writeToParcel(parcel, flags)
        }

        parcel.writeString(slug)
    }

    class Creator : Parcelable.Creator<ContentActivityGroup> {
        override fun createFromParcel(parcel: Parcel): ContentActivityGroup {
            // The !! throws NullPointerException if the parcel holds null at this position.
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val teaser = parcel.readString()
            val description = parcel.readString()!!
            val primaryColor = parcel.readInt()
            val secondaryColor = parcel.readInt()
            val tertiaryColor = parcel.readInt()
            // valueOf throws IllegalArgumentException if the name is not a Theme constant.
            val theme = Theme.valueOf(parcel.readString()!!)
            // The flag is read first, and the name string is read only when the flag is nonzero,
            // which matches the writer.
            val privilegeRequirement = if (parcel.readInt() == 0) null else Privilege.valueOf(
                parcel.readString()!!
            )
            val firstSessionFree = parcel.readInt() != 0
            val numSessions = parcel.readInt()
            val isLocalized = parcel.readInt() != 0
            val isFeatured = parcel.readInt() != 0
            val contentLocale = parcel.readString()
            val i18nSourceName = parcel.readString()!!
            val primaryGroupCollectionId = parcel.readInt()
            val bannerMediaId = parcel.readInt()
            val patternMediaId = parcel.readInt()
            val activityCount = parcel.readInt()
            // Capacity is set from the count. The loop then reads exactly activityCount elements
            // through OrderedActivity's creator, in the order they were written. A count of 0
            // reads nothing.
            val orderedActivities = ArrayList<OrderedActivity>(activityCount)
            var i = 0
            while (i != activityCount) {
                orderedActivities.add(OrderedActivity.CREATOR.createFromParcel(parcel))
                i++
            }
            val techniqueCount = parcel.readInt()
            val orderedTechniques = ArrayList<OrderedTechnique>(techniqueCount)
            var j = 0
            while (j != techniqueCount) {
                orderedTechniques.add(OrderedTechnique.CREATOR.createFromParcel(parcel))
                j++
            }
            // slug is read last because writeToParcel writes it last.
            val slug = parcel.readString()
            return ContentActivityGroup(
                id = id,
                name = name,
                teaser = teaser,
                description = description,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor,
                tertiaryColor = tertiaryColor,
                theme = theme,
                privilegeRequirement = privilegeRequirement,
                firstSessionFree = firstSessionFree,
                numSessions = numSessions,
                isLocalized = isLocalized,
                isFeatured = isFeatured,
                contentLocale = contentLocale,
                i18nSourceName = i18nSourceName,
                primaryGroupCollectionId = primaryGroupCollectionId,
                bannerMediaId = bannerMediaId,
                patternMediaId = patternMediaId,
                orderedActivities = orderedActivities,
                orderedTechniques = orderedTechniques,
                slug = slug
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int) =
            arrayOfNulls<ContentActivityGroup>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentActivityGroup> = Creator()
    }
}
