/*
 * Forwards user setting reads and writes to UserSettingDao, keyed by category and key. Suspend
 * variants are for coroutines, plus one non-suspending save.
 */
package com.dravivan.android.core.common.user

import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.common.user.room.UserSettingEntity

class UserLocalDataSource(private val userSettingDao: UserSettingDao) {

    suspend fun coGetUserSetting(category: String, key: String): UserSettingEntity? {
        return userSettingDao.coGetUserSetting(category, key)
    }
    suspend fun coSaveUserSettings(userSettings: List<UserSettingEntity>) {
        userSettingDao.coInsert(userSettings)
    }

    /**
     * Not suspending, so the insert runs on the calling thread.
     */
    fun saveUserSettings(userSettings: List<UserSettingEntity>) {
        userSettingDao.insert(userSettings)
    }
}
