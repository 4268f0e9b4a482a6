package com.dravivan.android.common.content.database.dao

import com.dravivan.android.common.content.database.entity.ContentEngagementDb
import com.dravivan.android.core.common.base.BaseDao

/**
 * Room [androidx.room.Dao] for content engagement events waiting to be posted.
 */
interface ContentEngagementDao : BaseDao<ContentEngagementDb> {
    /**
     * Returns every stored content engagement event.
     */
    suspend fun findAll(): List<ContentEngagementDb>
}
