/*
 * Describes a session timeline split into levels for one activity group and content, and maps it
 * onto its database entity.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.contentinfo.models.Level
import com.dravivan.android.contentinfo.narrator.entity.LeveledSessionTimelineDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class LeveledSessionTimeline(

    var id: String,
    var activityGroupId: String,
    var contentId: String,
    var levels: List<Level>
) : InterfaceDomain {
    override fun toDatabaseObject(): LeveledSessionTimelineDb {
        // The fully qualified name points to the same LeveledSessionTimelineDb that is imported
        // above. Unlike nested objects in the other modules, levels is handed over as the same
        // list without any conversion.
        return com.dravivan.android.contentinfo.narrator.entity.LeveledSessionTimelineDb(
            id,
            activityGroupId,
            contentId,
            levels
        )
    }
}
