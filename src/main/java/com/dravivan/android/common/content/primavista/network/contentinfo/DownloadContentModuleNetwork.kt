package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.primavista.model.ContentInfoDownloadModule
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

data class DownloadContentModuleNetwork(
    val id: String,
    val slug: String?,
    val contentId: Int,
    val contentType: String,
    val totalSizeInBytes: Int,
    val sessionCount: Int,
    val title: String,
    val trackingName: String,
    val subtitle: String,
    val subscriberContent: Boolean
) : InterfaceNetwork {
    /**
     * type is always the fixed "contentInfoDownloadModule" literal, not a payload
     * value. totalSizeInBytes stays an Int, so sizes are capped at Int.MAX_VALUE, about 2 GiB.
     */
    override fun toDomainObject(): ContentInfoDownloadModule {
        return ContentInfoDownloadModule(
            id = id,
            type = "contentInfoDownloadModule",
            contentId = contentId.toString(),
            sessionCount = sessionCount,
            totalSizeInBytes = totalSizeInBytes,
            title = title,
            subtitle = subtitle
        )
    }
}
