/*
 * Network form of a content interface descriptor. It holds raw strings from the response and
 * converts them into the typed InterfaceDescriptor domain model.
 */
package com.dravivan.android.common.content.primavista.network

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.networking.models.HttpRequestMethod

data class InterfaceDescriptorNetwork(
    val id: String,
    val interfaceType: String,
    val requestMethod: String,
    val url: String,
    val implementedVersions: List<String>?,
    val tags: List<String>,
    val contentId: String?
) : DomainMapper<InterfaceDescriptor> {
    /**
     * interfaceType is parsed twice: once for the descriptor's type and once so
     * InterfaceRequestBuilder can pick a supported version from implementedVersions, which may be
     * null. Each tag is parsed on its own, in list order. A null contentId becomes an empty
     * string.
     */
    override fun toDomainObject(): InterfaceDescriptor = InterfaceDescriptor(
        id,
        ContentInterfaceType.fromString(interfaceType),
        HttpRequestMethod.fromString(requestMethod),
        url,
        InterfaceRequestBuilder.getSupportedVersionForContentInterface(
            ContentInterfaceType.fromString(interfaceType),
            implementedVersions
        ),
        tags.map { ContentInterfaceTag.fromString(it) },
        contentId ?: ""
    )
}
