package com.dravivan.android.core.common.room.dao

import com.dravivan.android.core.common.base.BaseDao
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import unnamed.mn4

/**
 * Room access for MediaItemDownload rows, built on BaseDao.
 */
interface MediaItemDownloadDao : BaseDao<MediaItemDownload> {
    fun findAll(): mn4<List<MediaItemDownload>>

    fun findById(id: String): mn4<MediaItemDownload>
}
