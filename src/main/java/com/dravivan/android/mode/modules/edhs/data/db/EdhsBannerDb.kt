package com.dravivan.android.mode.modules.edhs.data.db

import androidx.room.Embedded
import androidx.room.Relation
import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb
import com.dravivan.android.common.content.database.entity.ContentActivityVariationDb

/**
 * The stored banner of the day with the activity group and the variations of its activity.
 */
data class EdhsBannerDb(
    @Embedded val body: EdhsBannerBodyDb,
    @Relation(parentColumn = "activity_group_id", entityColumn = "id")
    val activityGroup: ContentActivityGroupBodyDb,
    @Relation(parentColumn = "activity_id", entityColumn = "activityId")
    val activityVariations: List<ContentActivityVariationDb>,
) {
    companion object {
        // Stands in for a missing banner; its empty date never matches today.
        fun default() = EdhsBannerDb(
            EdhsBannerBodyDb(id = "", date = "", activityId = -1, activityName = "", activityGroupId = -1),
            ContentActivityGroupBodyDb.default(),
            emptyList(),
        )
    }
}
