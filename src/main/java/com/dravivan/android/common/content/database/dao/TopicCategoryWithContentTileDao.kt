/*
 * Room access to the join rows linking topic categories to content tiles, plus reads that return
 * each category together with its tiles. Deletion removes only the links of the given category
 * ids, not the categories themselves. Each read selects categories and then loads their related
 * tiles, so it is marked as a transaction to read both consistently.
 */
package com.dravivan.android.common.content.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dravivan.android.common.content.database.entity.TopicCategoryWithContentTileJoinDb
import com.dravivan.android.common.content.database.entity.TopicCategoryWithContentTilesDb
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Flowable
import io.reactivex.Single

@Dao
interface TopicCategoryWithContentTileDao : BaseDao<TopicCategoryWithContentTileJoinDb> {
    @Query("DELETE FROM TopicCategoryWithContentTile WHERE topicCategoryId IN (:topicCategoryIds)")
    fun deleteAll(topicCategoryIds: List<Int>)

    @Transaction
    @Query("SELECT * FROM TopicCategory")
    fun getTopicCategories(): Single<List<TopicCategoryWithContentTilesDb>>

    @Transaction
    @Query("SELECT * FROM TopicCategory WHERE topicMenuId IN (:topicMenuIds)")
    fun getTopicCategoriesByTopicIds(topicMenuIds: List<Int>): List<TopicCategoryWithContentTilesDb>

    /**
     * Room's Flowable emits the current result and emits again whenever the queried tables change.
     */
    @Transaction
    @Query("SELECT * FROM TopicCategory WHERE topicMenuId = :topicMenuId")
    fun observeTopicCategories(topicMenuId: String): Flowable<List<TopicCategoryWithContentTilesDb>>
}
