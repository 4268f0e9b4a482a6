/*
 * Turns a stored engagement row into ContentEngagement. The interface descriptor is mapped by the
 * injected mapper, and the stored JSON body is parsed with Gson.
 */
package com.dravivan.android.common.content.mapper

import com.dravivan.android.common.content.database.entity.ContentEngagementDb
import com.dravivan.android.common.content.domain.ContentEngagement
import com.dravivan.android.common.content.domain.ContentEngagementBody
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper
import com.google.gson.Gson

class ContentEngagementMapper(
    private val interfaceDescriptorMapper: InterfaceDescriptorMapper,
) {
    fun toDomainObject(contentEngagementDb: ContentEngagementDb): ContentEngagement {
        return with(contentEngagementDb) {
            // A new Gson instance is made on each call. Malformed JSON in body makes fromJson
            // throw JsonSyntaxException, which this method does not catch.
            ContentEngagement(contentId, interfaceDescriptorMapper.toDomainObject(interfaceDescriptor), Gson().fromJson(body, ContentEngagementBody::class.java))
        }
    }
}
