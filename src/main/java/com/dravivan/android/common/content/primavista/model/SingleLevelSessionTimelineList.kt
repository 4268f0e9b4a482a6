/*
 * Wraps a list of single-level session timelines as an InterfaceDomain, and turns it into a
 * SingleLevelSessionTimelineListDb by passing the list through the toDatabaseObjects helper.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity.SingleLevelSessionTimelineListDb
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class SingleLevelSessionTimelineList(
    val list: List<SingleLevelSessionTimeline>
): InterfaceDomain {
    /**
     * Declares the narrower SingleLevelSessionTimelineListDb as its return type, so callers
     * holding this concrete type need no cast.
     */
    override fun toDatabaseObject(): SingleLevelSessionTimelineListDb {
        return SingleLevelSessionTimelineListDb(
            list.toDatabaseObjects()
        )
    }
}
