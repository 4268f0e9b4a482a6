/*
 * Holds a content id, an optional slug and a list of interface descriptors, and builds a
 * SingleLevelSessionTimelineDb from them by passing the descriptor list through the shared
 * toDatabaseObjects helper.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.contentinfo.sessiontimeline.singlelevel.room.entity.SingleLevelSessionTimelineDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.core.common.base.mapper.toDatabaseObjects

data class SingleLevelSessionTimeline(
    val contentId: Int,
    val slug: String?,
    val interfaces: List<InterfaceDescriptor>
) : DatabaseMapper<SingleLevelSessionTimelineDb>{
    override fun toDatabaseObject(): SingleLevelSessionTimelineDb {
        // A null slug is passed through as null rather than being replaced.
        return SingleLevelSessionTimelineDb(
            contentId = contentId,
            slug = slug,
            interfaces = interfaces.toDatabaseObjects()
        )
    }
}
