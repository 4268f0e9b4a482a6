/*
 * Looks up one MediaItem by id as an RxJava Maybe; BaseDao supplies the writes.
 */
package com.dravivan.android.contentinfo.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.contentinfo.room.entity.MediaItem
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface MediaItemDao : BaseDao<MediaItem> {
    @Query("SELECT * FROM MediaItem WHERE id = :id")
    fun findById(id: String): Maybe<MediaItem>
}
