/*
 * Turns a stored interface descriptor into its domain form, parsing the interface type, the HTTP
 * method and each tag from stored text with their fromString functions.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.networking.models.HttpRequestMethod

class InterfaceDescriptorMapper {

    /**
     * Tags keep their stored order, one parsed tag per string, and an empty tag list yields an
     * empty list; the url, version and content id are copied as they are.
     */
    fun toDomainObject(from: InterfaceDescriptorDb) = InterfaceDescriptor(
        id = from.id,
        interfaceType = ContentInterfaceType.fromString(from.interfaceType),
        requestMethod = HttpRequestMethod.fromString(from.requestMethod),
        url = from.url,
        supportedVersion = from.supportedVersion,
        tags = from.tags.map { ContentInterfaceTag.fromString(it) },
        contentId = from.contentId
    )

}
