/*
 * Wraps a leveled session timeline from the network and copies its four fields unchanged into a
 * LeveledSessionTimeline domain object.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.primavista.model.LeveledSessionTimeline
import com.dravivan.android.contentinfo.models.Level
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

data class LeveledSessionTimelineNetwork(
    var id: String,
    var activityGroupId: String,
    var contentId: String,
    var levels: List<Level>
) : InterfaceNetwork {

    /**
     * levels is handed over as the same List reference, with no per-level conversion.
     */
    override fun toDomainObject(): LeveledSessionTimeline = LeveledSessionTimeline(
        id = id,
        activityGroupId = activityGroupId,
        contentId = contentId,
        levels = levels
    )
}
