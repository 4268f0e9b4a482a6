/*
 * Groups a skeleton's interface descriptors, content type, entity id, subscriber flag, and
 * optional tags and slug; it has no database mapping.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.common.content.network.ContentTag
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.contentinfo.room.entity.ContentInfoSkeletonDb

data class ContentInfoSkeletonLean(
    val interfaceDescriptors: List<InterfaceDescriptor>,
    val contentType: ContentInfoSkeletonDb.ContentType,
    val entityId: String,
    val isSubscriberContent: Boolean,
    val tags: List<ContentTag>?,
    val slug: String?
)
