/*
 * Holds one interface that a content item exposes (type, HTTP method, URL, optional version, tags,
 * owning content id) and converts it into its database row.
 */
package com.dravivan.android.common.content.primavista

import com.dravivan.android.contentinfo.room.entity.InterfaceDescriptorDb
import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.networking.models.HttpRequestMethod

data class InterfaceDescriptor(
    val id: String,
    val interfaceType: ContentInterfaceType,
    val requestMethod: HttpRequestMethod,
    val url: String,
    val supportedVersion: String?,
    val tags: List<ContentInterfaceTag>,
    val contentId: String,
) : DatabaseMapper<InterfaceDescriptorDb> {
    /**
     * True only when the version is null; any non-null string counts as a supported version,
     * whatever its text.
     */
    fun hasNoSupportedVersion(): Boolean {
        return supportedVersion == null
    }

    /**
     * Type, method and each tag are stored through toString(), so the row holds only text; tags
     * keep their list order.
     */
    override fun toDatabaseObject() = InterfaceDescriptorDb(
        id = id,
        interfaceType = interfaceType.toString(),
        requestMethod = requestMethod.toString(),
        url = url,
        supportedVersion = supportedVersion,
        tags = tags.map { it.toString() },
        contentId = contentId
    )
}
