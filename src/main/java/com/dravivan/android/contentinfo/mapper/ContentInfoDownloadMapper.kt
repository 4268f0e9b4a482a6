/*
 * Copies a stored download module into its domain form with no defaults or conversions.
 */
package com.dravivan.android.contentinfo.mapper

import com.dravivan.android.common.content.primavista.model.ContentInfoDownloadModule
import com.dravivan.android.contentinfo.download.room.entity.ContentInfoDownloadModuleDb

class ContentInfoDownloadMapper {
    /**
     * Arguments are positional, so they must follow the domain constructor's parameter order.
     * Swapping two fields of the same type, such as title and subtitle, would compile without
     * error.
     */
    fun toDomainObject(contentInfoDownloadModuleDb: ContentInfoDownloadModuleDb): ContentInfoDownloadModule {
        return ContentInfoDownloadModule(
            contentInfoDownloadModuleDb.id,
            contentInfoDownloadModuleDb.type,
            contentInfoDownloadModuleDb.contentId,
            contentInfoDownloadModuleDb.sessionCount,
            contentInfoDownloadModuleDb.totalSizeInBytes,
            contentInfoDownloadModuleDb.title,
            contentInfoDownloadModuleDb.subtitle
        )
    }
}
