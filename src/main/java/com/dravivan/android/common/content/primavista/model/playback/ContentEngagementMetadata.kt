/*
 * Carries a played item's engagement identifiers and minutes, and copies them into the database
 * entity.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.ContentEngagementMetadataDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper

data class ContentEngagementMetadata(
    val activityVariationId: Int,
    val activityId: Int,
    val activityGroupId: Int,
    val durationMinutes: Int
) : DatabaseMapper<ContentEngagementMetadataDb> {
    override fun toDatabaseObject(): ContentEngagementMetadataDb {
        // Arguments are positional, so their order must match the entity's constructor.
        return ContentEngagementMetadataDb(activityVariationId, activityId, activityGroupId, durationMinutes)
    }
}
