/*
 * Room access to the UserContent table: BaseDao's shared writes plus findAll, a query that reads
 * every row.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.UserContent
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface UserContentDao : BaseDao<UserContent> {
    @Query("SELECT * FROM UserContent")
    fun findAll(): Maybe<List<UserContent>>
}
