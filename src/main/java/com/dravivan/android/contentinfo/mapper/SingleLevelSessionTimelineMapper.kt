/*
 * Maps stored single-level session timelines to domain objects. The list overload maps each
 * timeline through the single-timeline overload, which copies content id and slug and delegates
 * each interface entry to the injected `InterfaceDescriptorMapper`.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.SingleLevelSessionTimeline
import com.dravivan.android.common.content.primavista.model.SingleLevelSessionTimelineList
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity.SingleLevelSessionTimelineDb
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity.SingleLevelSessionTimelineListDb

/**
 * The mapper is held in a `var`, but nothing in this class reassigns it.
 */
class SingleLevelSessionTimelineMapper(
    private var interfaceDescriptorMapper: InterfaceDescriptorMapper
) {

    /**
     * Timelines keep their stored order, and an empty stored list gives an empty result.
     */
    fun toDomainObject(singleLevelSessionTimelineListDb: SingleLevelSessionTimelineListDb) =
        SingleLevelSessionTimelineList(
            singleLevelSessionTimelineListDb.list.map {
                toDomainObject(it)
            }
        )

    fun toDomainObject(singleLevelSessionTimelineDb: SingleLevelSessionTimelineDb) =
        SingleLevelSessionTimeline(
            contentId = singleLevelSessionTimelineDb.contentId,
            slug = singleLevelSessionTimelineDb.slug,
            interfaces = singleLevelSessionTimelineDb.interfaces.map {
                // Each stored interface is converted by the descriptor mapper in order, so a
                // failure there fails the whole timeline.
                interfaceDescriptorMapper.toDomainObject(it)
            }
        )
}
