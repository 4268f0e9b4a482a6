package com.dravivan.android.notificationinbox.data

import com.dravivan.android.notificationinbox.data.room.NotificationInboxDb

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
}
