package com.dravivan.android.notificationinbox.data

import com.dravivan.android.core.common.resource.StringProvider

/**
 * The notification inbox: pushes that name the inbox experiment are saved here (through
 * InboxMessageBrazeWorker), and the mode screen shows its bell while any is unread.
 */
class NotificationInboxRepository(
    private val localDataSource: NotificationInboxLocalDataSource,
    private val stringProvider: StringProvider,
    private val mapper: NotificationInboxMapper,
) {

    suspend fun saveMessage(
        title: String,
        subtitle: String,
        description: String,
        imageMediaId: String?,
        deepLink: String?,
    ) = localDataSource.saveMessage(
        mapper.toDb(title, subtitle, description, imageMediaId, deepLink, System.currentTimeMillis())
    )

    suspend fun hasUnreadNotifications(): Boolean = localDataSource.countUnread() > 0
}
