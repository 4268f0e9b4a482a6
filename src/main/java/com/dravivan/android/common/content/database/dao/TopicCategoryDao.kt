/*
 * Room access to TopicCategory rows; besides the shared BaseDao operations, it deletes every
 * category whose topicMenuId is in the given list.
 */
package com.dravivan.android.common.content.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.common.content.database.entity.TopicCategoryDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface TopicCategoryDao : BaseDao<TopicCategoryDb> {
    @Query("DELETE FROM TopicCategory WHERE topicMenuId IN (:ids)")
    fun deleteAllByTopicIds(ids: List<Int>)
}
