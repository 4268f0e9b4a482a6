package com.dravivan.android.notificationinbox.data

import com.dravivan.android.notificationinbox.data.room.NotificationInboxDb
import java.util.Date

class NotificationInboxMapper {

    /**
     * A new message is unread, stamped with the time it arrived.
     */
    fun toDb(
        title: String,
        subtitle: String,
        description: String,
        imageMediaId: String?,
        deepLink: String?,
        timestamp: Long,
    ): NotificationInboxDb = NotificationInboxDb(
        title = title,
        subtitle = subtitle,
        description = description,
        imageMediaId = imageMediaId,
        deepLink = deepLink,
        timestamp = timestamp,
    )

    /**
     * A message without a link gets an empty one, which the inbox tracks as "none" and routes nowhere.
     */
    fun toMessage(message: NotificationInboxDb): InboxMessage = InboxMessage(
        id = message.id,
        title = message.title,
        subtitle = message.subtitle,
        description = message.description,
        imageMediaId = message.imageMediaId,
        deepLinkUrl = message.deepLink.orEmpty(),
        timestamp = Date(message.timestamp),
    )
}
