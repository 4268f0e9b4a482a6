/*
 * Room reads of stored topics: one by id and a list by location, both as LiveData, and all topics
 * as a Flow. Each re-emits when the Topic table changes, and the single-topic LiveData holds null
 * when no row matches.
 */
package com.dravivan.android.common.content.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.common.content.database.entity.TopicDb
import com.dravivan.android.core.common.base.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
interface TopicDao : BaseDao<TopicDb> {
    @Query("SELECT * FROM Topic WHERE topicId = :id")
    fun findById(id: String): LiveData<TopicDb>
    @Query("SELECT * FROM Topic WHERE location = :location")
    fun findByLocation(location: String): LiveData<List<TopicDb>>
    @Query("SELECT * FROM Topic")
    fun observeAllTopics(): Flow<List<TopicDb>>
}
