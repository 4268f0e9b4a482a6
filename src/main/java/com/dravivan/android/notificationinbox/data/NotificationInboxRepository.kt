package com.dravivan.android.notificationinbox.data

import com.dravivan.android.core.common.resource.StringProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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

    /** The saved messages, newest first, again whenever one is saved or read. */
    fun messages(): Flow<List<InboxMessage>> =
        localDataSource.messages().map { messages -> messages.map(mapper::toMessage) }

    suspend fun markAllRead() = localDataSource.markAllRead()
}
