package com.dravivan.android.common.content.domain

import com.dravivan.android.common.content.database.entity.ContentEngagementDb
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.core.common.base.mapper.DatabaseMapper


data class ContentEngagement(
    val contentId: String,
    val interfaceDescriptor: InterfaceDescriptor,
    val body: ContentEngagementBody
) : DatabaseMapper<ContentEngagementDb> {
    override fun toDatabaseObject(): ContentEngagementDb {
        // The body is stored as its toString() text, so the persisted format is whatever
        // ContentEngagementBody's toString() produces.
        return ContentEngagementDb(
            contentId = contentId,
            interfaceDescriptor = interfaceDescriptor.toDatabaseObject(),
            body = body.toString()
        )
    }
}
