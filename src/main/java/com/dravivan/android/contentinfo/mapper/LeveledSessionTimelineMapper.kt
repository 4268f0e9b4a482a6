/*
 * Copies a stored leveled session timeline into its domain form, passing the levels through
 * without converting their elements.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.LeveledSessionTimeline
import com.dravivan.android.contentinfo.narrator.entity.LeveledSessionTimelineDb

class LeveledSessionTimelineMapper {

    fun toDomainObject(leveledSessionTimelineDb: LeveledSessionTimelineDb) =
        LeveledSessionTimeline(
            id = leveledSessionTimelineDb.id,
            activityGroupId = leveledSessionTimelineDb.activityGroupId,
            contentId = leveledSessionTimelineDb.contentId,
            levels = leveledSessionTimelineDb.levels
        )
}
