/*
 * Converts stored activity-group rows into ContentActivityGroup domain objects, along with their
 * ordered activities and techniques. Both public group overloads end in the same field mapping.
 * The body-only overload wraps the body with two empty child lists and delegates to the full
 * overload. The full overload copies the body fields, turns the theme and privilege strings into
 * domain values, and sends each child row through its own overload.
 */
package com.dravivan.android.common.content.mapper

import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb
import com.dravivan.android.common.content.database.entity.ContentActivityGroupDb
import com.dravivan.android.common.content.database.entity.OrderedActivityDb
import com.dravivan.android.common.content.database.entity.OrderedTechniqueDb
import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.domain.OrderedActivity
import com.dravivan.android.common.content.domain.OrderedTechnique
import com.dravivan.android.common.content.domain.Privilege
import com.dravivan.android.common.content.domain.Theme

class ContentActivityGroupMapper {
    fun toDomainObject(contentActivityGroupBodyDb: ContentActivityGroupBodyDb): ContentActivityGroup {
        // A group built this way always has empty orderedActivities and orderedTechniques,
        // whatever children the stored group has.
        return toDomainObject(ContentActivityGroupDb(contentActivityGroupBodyDb, emptyList(), emptyList()))
    }

    fun toDomainObject(contentActivityGroupDb: ContentActivityGroupDb): ContentActivityGroup {
        with(contentActivityGroupDb) {
            // Children keep the order of the Db lists, because map preserves order and nothing
            // here sorts them. A null privilegeRequirement stays null. A non-null name that is not
            // a Privilege constant makes valueOf throw IllegalArgumentException, and that fails
            // the whole group.
            return ContentActivityGroup(
                id = body.id,
                name = body.name,
                teaser = body.teaser,
                description = body.description,
                primaryColor = body.primaryColor,
                secondaryColor = body.secondaryColor,
                tertiaryColor = body.tertiaryColor,
                theme = Theme.fromString(body.theme),
                privilegeRequirement = body.privilegeRequirement?.let { Privilege.valueOf(it) },
                firstSessionFree = body.firstSessionFree,
                numSessions = body.numSessions,
                isLocalized = body.isLocalized,
                isFeatured = body.isFeatured,
                contentLocale = body.contentLocale,
                i18nSourceName = body.i18nSourceName,
                primaryGroupCollectionId = body.primaryGroupCollectionId,
                bannerMediaId = body.bannerMediaId,
                patternMediaId = body.patternMediaId,
                orderedActivities = orderedActivities.map { toDomainObject(it) },
                orderedTechniques = orderedTechniques.map { toDomainObject(it) },
                slug = body.slug,
            )
        }
    }

    /**
     * This overload is public and is also used for each element of a group's orderedActivities.
     * Its privilege rule is the same as the group's: null stays null, and an unknown name throws.
     */
    fun toDomainObject(orderedActivityDb: OrderedActivityDb): OrderedActivity {
        with(orderedActivityDb) {
            return OrderedActivity(
                activityGroupId = activityGroupId,
                activityId = activityId,
                ordinalNumber = ordinalNumber,
                format = format,
                name = name,
                privilegeRequirement = privilegeRequirement?.let { Privilege.valueOf(it) },
            )
        }
    }

    /**
     * This overload is private, so techniques are only reached through the full group overload.
     */
    private fun toDomainObject(orderedTechniqueDb: OrderedTechniqueDb): OrderedTechnique {
        with(orderedTechniqueDb) {
            return OrderedTechnique(
                activityGroupId = activityGroupId,
                techniqueId = techniqueId,
                ordinalNumber = ordinalNumber,
                name = name,
                iconMediaId = iconMediaId,
                videoMediaId = videoMediaId,
            )
        }
    }
}
