/*
 * Wraps MessagingApi calls for nudges and notification messages. The suspend getNudges passes the
 * API result straight through, so any exception reaches the caller as the API threw it. Each of
 * the four Rx calls is composed with ErrorManager's Completable or Single error transformer, so
 * their failures pass through that shared handling first.
 */
package com.dravivan.android.profilehost.buddies.data.messaging

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.profilehost.buddies.models.NotificationMessage
import com.dravivan.android.profilehost.buddies.models.NotificationMessageBody
import com.dravivan.android.profilehost.buddies.models.Nudge
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class MessagingRemoteDataSource @Inject constructor(
    private val messagingApi: MessagingApi,
    private val errorManager: ErrorManager
) {

    suspend fun getNudges(): List<Nudge> = messagingApi.getNudges()

    fun sendMessage(notificationMessageBody: NotificationMessageBody): Completable =
        messagingApi.sendMessage(notificationMessageBody).compose(errorManager.handleCompletableError())

    fun getAllNotificationMessages(userId: String): Single<List<NotificationMessage>> =
        messagingApi.getAllNotifications(userId).compose(errorManager.handleSingleError())

    fun dismissMessage(userId: String, messageId: String): Completable =
        messagingApi.dismissMessage(userId, messageId).compose(errorManager.handleCompletableError())

    fun dismissAllMessages(userId: String): Completable =
        messagingApi.dismissAllMessages(userId).compose(errorManager.handleCompletableError())

}
