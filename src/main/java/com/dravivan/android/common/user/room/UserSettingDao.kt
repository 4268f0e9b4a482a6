/*
 * Room data access for the userSetting table, adding one lookup on top of BaseDao.
 */
package com.dravivan.android.common.user.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface UserSettingDao : BaseDao<UserSettingEntity> {
    /**
     * Returns null when no row matches; LIMIT 1 returns one row even when the pair repeats.
     */
    @Query("SELECT * FROM userSetting WHERE category = :category AND `key` = :key LIMIT 1")
    suspend fun coGetUserSetting(category: String, key: String) : UserSettingEntity?
}
