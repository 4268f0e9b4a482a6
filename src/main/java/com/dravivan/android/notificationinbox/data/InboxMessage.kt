package com.dravivan.android.notificationinbox.data

import java.util.Date

/**
 * One message of the notification inbox as the inbox screen shows it.
 */
data class InboxMessage(
    val id: Long,
    val title: String,
    val subtitle: String,
    val description: String,
    val imageMediaId: String?,
    val deepLinkUrl: String,
    val timestamp: Date,
)
