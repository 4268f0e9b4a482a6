package com.dravivan.android.notificationinbox.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NotificationInboxDao {
    @Insert
    suspend fun insert(message: NotificationInboxDb)

    @Query("SELECT COUNT(*) FROM NotificationInbox WHERE isRead = 0")
    suspend fun countUnread(): Int
}
