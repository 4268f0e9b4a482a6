/*
 * Room DAO for the NotificationInbox table, with isRead stored as 0 or 1.
 */
package com.dravivan.android.notificationinbox.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationInboxDao {
    /**
     * An id of 0 lets Room generate the key.
     */
    @Insert
    suspend fun insert(message: NotificationInboxDb)

    @Query("SELECT COUNT(*) FROM NotificationInbox WHERE isRead = 0")
    suspend fun countUnread(): Int

    /**
     * Emits the full list again whenever the table changes.
     */
    @Query("SELECT * FROM NotificationInbox ORDER BY timestamp DESC")
    fun messages(): Flow<List<NotificationInboxDb>>

    /**
     * Only unread rows are touched; when all are read, nothing changes.
     */
    @Query("UPDATE NotificationInbox SET isRead = 1 WHERE isRead = 0")
    suspend fun markAllRead()
}
