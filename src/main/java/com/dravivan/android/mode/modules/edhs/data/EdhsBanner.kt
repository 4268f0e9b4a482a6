/*
 * Converts the banner of the day into player variations and into the Room objects that store it.
 * Both conversions read the group id by parsing activityGroup.id as an Int.
 */
package com.dravivan.android.mode.modules.edhs.data

import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.domain.ContentActivityVariation
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerBodyDb
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDb
import com.dravivan.android.player.models.ActivityVariation

/**
 * The banner of the day: the activity it offers, that activity's group and its variations.
 */
data class EdhsBanner(
    val id: String,
    val date: String,
    val activityId: Int,
    val activityName: String,
    val activityGroup: ContentActivityGroup,
    val activityVariations: List<ContentActivityVariation>,
) {
    // Each variation as a player item of the banner's group.
    fun toActivityVariations(): List<ActivityVariation> = activityVariations.map {
        // Every variation gets the same activity name, group id and EDHS content type from the
        // banner.
        ActivityVariation(
            activityVariation = it,
            activityName = activityName,
            activityGroupId = activityGroup.id.toInt(),
            activityContentType = ContentInfoSkeletonDb.ContentType.EDHS
        )
    }

    /**
     * toInt throws NumberFormatException when the group id is not a decimal integer. Only the body
     * of the group's database object is kept, and the variations are mapped through
     * toDatabaseObjects.
     */
    fun toDatabaseObject() = EdhsBannerDb(
        EdhsBannerBodyDb(id, date, activityId, activityName, activityGroup.id.toInt()),
        activityGroup.toDatabaseObject().body,
        activityVariations.toDatabaseObjects(),
    )
}
