/*
 * Room DAO of the TopicModeModuleItem table; it adds a delete of all rows and a suspending read by
 * slug to BaseDao.
 */
package com.dravivan.android.mode.modules.topic.data.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

/**
 * The stored topics module of each mode slug.
 */
@Dao
interface TopicModeModuleDao : BaseDao<TopicModeModuleItemDb> {
    @Query("DELETE FROM TopicModeModuleItem")
    fun deleteAll()

    /**
     * Returns null when no row has the slug.
     */
    @Query("SELECT * FROM TopicModeModuleItem WHERE slug=:slug")
    suspend fun getTopicModeModule(slug: String): TopicModeModuleItemDb?
}
