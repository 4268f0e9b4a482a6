/*
 * Room DAO that adds a lookup of one stored user setting by category and key to the shared BaseDao
 * operations.
 */
package com.dravivan.android.core.common.user.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface UserSettingDao : BaseDao<UserSettingEntity> {
    /**
     * Returns null when no row matches; key is backquoted because KEY is an SQL keyword.
     */
    @Query("SELECT * FROM userSetting WHERE category IS :category AND `key` IS :key")
    suspend fun coGetUserSetting(category: String, key: String): UserSettingEntity?
}
