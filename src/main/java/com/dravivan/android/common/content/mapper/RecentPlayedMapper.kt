/*
 * Maps a recent-play row into RecentPlayed and copies the identifying fields straight across. The
 * nested metadata is converted by a second overload that accepts null.
 */
package com.dravivan.android.common.content.mapper

import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import com.dravivan.android.common.content.domain.RecentPlayed

class RecentPlayedMapper {
    fun toDomainObject(recentPlayedDb: RecentPlayedDb): RecentPlayed {
        with(recentPlayedDb) {
            return RecentPlayed(
                userId = userId,
                contentId = contentId,
                contentType = contentType,
                createdAt = createdAt,
                mode = mode,
                metadata = toDomainObject(metadata),
            )
        }
    }

    /**
     * A null metadataDb returns null, so a row without metadata gives a RecentPlayed whose
     * metadata is null. Inside with, this is the nullable parameter, and ?.let skips building
     * Metadata when it is null. Otherwise all four fields are copied.
     */
    fun toDomainObject(metadataDb: RecentPlayedDb.MetadataDb?): RecentPlayed.Metadata? {
        with(metadataDb) {
            return this?.let {
                RecentPlayed.Metadata(
                    activityGroupId = it.activityGroupId,
                    activityId = it.activityId,
                    activityVariationId = it.activityVariationId,
                    durationMinutes = it.durationMinutes,
                )
            }
        }
    }
}
