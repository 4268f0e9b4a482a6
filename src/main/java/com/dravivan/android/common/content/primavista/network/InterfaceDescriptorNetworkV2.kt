/*
 * Gson model of one content interface descriptor, whose versions arrive as a map keyed by version
 * string, converted into the domain InterfaceDescriptor by choosing one version key and reading
 * that entry's request method and URL.
 */
package com.dravivan.android.common.content.primavista.network

import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.networking.models.HttpRequestMethod
import com.google.gson.annotations.SerializedName

data class InterfaceDescriptorNetworkV2(
    @SerializedName("id") val id: String,
    @SerializedName("interfaceType") val interfaceType: String,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("contentId") val contentId: String?,
    @SerializedName("versions") val versions: Map<String, Version>
) : DomainMapper<InterfaceDescriptor> {
    override fun toDomainObject(): InterfaceDescriptor {
        val supportedVersionsKeys = versions.keys.toList()
        val contentInterfaceType = ContentInterfaceType.fromString(interfaceType)
        // Only the map's keys are offered for the choice, and the key picked here is used twice:
        // to index the map below and as the version stored on the descriptor.
        val supportedVersion =
            InterfaceRequestBuilder.getSupportedVersionForContentInterface(
                contentInterfaceType,
                supportedVersionsKeys
            )

        // A map lookup yields null when the key is absent, so the constructor falls back to an
        // empty method string and an empty URL; a null contentId likewise becomes an empty string.
        val version = versions[supportedVersion]

        return InterfaceDescriptor(id,
            ContentInterfaceType.fromString(interfaceType),
            HttpRequestMethod.fromString(version?.requestMethod ?: ""),
            version?.url ?: "",
            supportedVersion,
            tags.map { tagString -> ContentInterfaceTag.fromString(tagString) },
            contentId.orEmpty()
        )
    }

    data class Version(
        @SerializedName("requestMethod") val requestMethod: String,
        @SerializedName("url") val url: String,
    )
}
