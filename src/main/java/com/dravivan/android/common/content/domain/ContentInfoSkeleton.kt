/*
 * Holds a content info skeleton's identifiers, content type, subscriber flag, animation media id
 * and module descriptors, and converts it to its database entity.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.contentinfo.room.entity.ContentInfoModuleDescriptor
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.core.common.database.TypeId

class ContentInfoSkeleton(
    val id: String,
    val type: String,
    val contentType: ContentInfoSkeletonDb.ContentType?,
    val contentId: String,
    val entityId: String,
    val isSubscriberContent: Boolean,
    val animationMediaId: String,
    val contentInfoModuleDescriptors: List<ContentInfoModuleDescriptor>
) : DatabaseMapper<ContentInfoSkeletonDb> {
    override fun toDatabaseObject(): ContentInfoSkeletonDb {
        // Module descriptors are reduced to TypeId pairs of id and type, kept in list order; no
        // other descriptor data is written. Arguments are positional.
        return ContentInfoSkeletonDb(
            id,
            type,
            contentType,
            contentId,
            entityId,
            isSubscriberContent,
            animationMediaId,
            contentInfoModuleDescriptors.map { TypeId(it.id, it.type) }
        )
    }
}
