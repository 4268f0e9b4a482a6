/*
 * Declares RxJava Maybe queries for all stored media item downloads or one by id; other operations
 * are inherited from BaseDao.
 */
package com.dravivan.android.core.common.room.dao

import com.dravivan.android.core.common.base.BaseDao
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import io.reactivex.Maybe

interface MediaItemDownloadDao : BaseDao<MediaItemDownload> {
    fun findAll(): Maybe<List<MediaItemDownload>>

    fun findById(id: String): Maybe<MediaItemDownload>
}
