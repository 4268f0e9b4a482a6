package com.dravivan.android.notificationinbox.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One message of the notification inbox, as a push saved it; isRead stays false until the inbox
 * shows it.
 */
@Entity(tableName = "NotificationInbox")
data class NotificationInboxDb(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String,
    val subtitle: String,
    val description: String,
    val imageMediaId: String?,
    val deepLink: String?,
    val timestamp: Long,
    val isRead: Boolean = false,
)
