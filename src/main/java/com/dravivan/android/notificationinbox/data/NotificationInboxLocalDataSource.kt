/*
 * Thin pass-through from the inbox repository to the Room DAO.
 */
package com.dravivan.android.notificationinbox.data

import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDb

class NotificationInboxLocalDataSource(private val notificationInboxDao: NotificationInboxDao) {

    suspend fun saveMessage(message: NotificationInboxDb) = notificationInboxDao.insert(message)

    suspend fun countUnread(): Int = notificationInboxDao.countUnread()

    /**
     * Not suspending: it returns the DAO's flow, which queries again on each table change.
     */
    fun messages() = notificationInboxDao.messages()

    suspend fun markAllRead() = notificationInboxDao.markAllRead()
}
