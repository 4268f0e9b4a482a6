package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.ContentInfoSkeleton
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects

data class ContentInfoSkeletonNetwork(
    val id: String,
    val slug: String?,
    val contentId: String,
    val contentType: String,
    val entityId: String,
    val contentInfoModuleDescriptor: List<ContentInfoModuleDescriptorNetwork>,
    val animationMediaId: String,
    val subscriberContent: Boolean
) : DomainMapper<ContentInfoSkeleton> {
    override fun toDomainObject(): ContentInfoSkeleton {
        // A contentType that matches no ContentType constant name makes valueOf throw, so the
        // whole skeleton fails to map. An empty descriptor list maps to an empty list.
        return ContentInfoSkeleton(
            id = this.id,
            type = "contentInfoSkeleton",
            contentType = ContentInfoSkeletonDb.ContentType.valueOf(this.contentType),
            contentId = this.contentId,
            entityId = this.entityId,
            isSubscriberContent = this.subscriberContent,
            animationMediaId = animationMediaId,
            contentInfoModuleDescriptors = this.contentInfoModuleDescriptor.toDomainObjects()
        )
    }
}
