/*
 * Describes a content-info download module, holding a session count, a total size in bytes, a
 * title and a subtitle, and converts it into its stored row.
 */
package com.dravivan.android.common.content.primavista.model

import com.dravivan.android.contentinfo.download.room.entity.ContentInfoDownloadModuleDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class ContentInfoDownloadModule(
    var id: String,
    var type: String,
    var contentId: String,
    var sessionCount: Int,
    var totalSizeInBytes: Int,
    var title: String,
    var subtitle: String
) : InterfaceDomain {
    /**
     * Fields pass by position, so swapping the two Int or the String arguments would compile but
     * store wrong values.
     */
    override fun toDatabaseObject(): ContentInfoDownloadModuleDb {
        return ContentInfoDownloadModuleDb(
            id,
            type,
            contentId,
            sessionCount,
            totalSizeInBytes,
            title,
            subtitle
        )
    }
}
