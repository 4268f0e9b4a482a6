package com.dravivan.android.contentinfo.download.room.dao

import com.dravivan.android.contentinfo.download.room.entity.ContentInfoDownloadModuleDb
import com.dravivan.android.core.common.base.BaseDao

interface ContentInfoDownloadModuleDao : BaseDao<ContentInfoDownloadModuleDb> {

    /**
     * Declared non-null, so callers receive a row without a null check.
     */
    suspend fun coFindByContentId(contentId: String) : ContentInfoDownloadModuleDb

}
