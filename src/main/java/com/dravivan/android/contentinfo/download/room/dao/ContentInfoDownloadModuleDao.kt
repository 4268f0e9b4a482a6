package com.dravivan.android.contentinfo.download.room.dao

import com.dravivan.android.contentinfo.download.room.entity.ContentInfoDownloadModuleDb
import com.dravivan.android.core.common.base.BaseDao

interface ContentInfoDownloadModuleDao : BaseDao<ContentInfoDownloadModuleDb> {

    /**
     * Null when no row is stored for the content id.
     */
    suspend fun coFindByContentId(contentId: String) : ContentInfoDownloadModuleDb?

}
