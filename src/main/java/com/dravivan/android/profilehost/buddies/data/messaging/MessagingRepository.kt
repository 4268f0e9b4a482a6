/*
 * Entry point for nudges and messaging. Nudges come from a flow that emits the cache and then the
 * network result. The Rx calls pass through to the remote source and fill in the current user's id
 * from UserRepository where the caller does not give one.
 */
package com.dravivan.android.profilehost.buddies.data.messaging

import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.profilehost.buddies.models.NotificationMessage
import com.dravivan.android.profilehost.buddies.models.NotificationMessageBody
import com.dravivan.android.profilehost.buddies.models.Nudge
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import io.reactivex.Completable
import io.reactivex.Single

class MessagingRepository @Inject constructor(
    private val remoteDataSource: MessagingRemoteDataSource,
    private val localDataSource: MessagingLocalDataSource,
    private val userRepository: UserRepository,
    private val nudgeEntryMapper: NudgeEntryMapper
) {

    /**
     * Emits cached nudges first, which is an empty list when the cache is empty, then fetches,
     * saves and emits the remote list. If the fetch throws, the flow fails after the cached
     * emission and nothing is saved. All of it runs on Dispatchers.IO.
     */
    fun getNudges(): Flow<List<Nudge>> = flow {
        emit(nudgeEntryMapper(localDataSource.getNudges()))
        val remoteNudges = remoteDataSource.getNudges()
        localDataSource.saveNudges(remoteNudges)
        emit(remoteNudges)
    }.flowOn(Dispatchers.IO)

    fun sendMessage(nudgeId: Int, recipientUserId: String): Completable {
        // userRepository.userId is read when this method is called, not when the Completable is
        // subscribed. The same holds for the dismiss calls below.
        val notificationMessageBody =
            NotificationMessageBody(nudgeId, recipientUserId, userRepository.userId)
        return remoteDataSource.sendMessage(notificationMessageBody)
    }

    fun getAllNotificationMessages(userId: String): Single<List<NotificationMessage>> =
        remoteDataSource.getAllNotificationMessages(userId)

    fun dismissMessage(messageId: String): Completable =
        remoteDataSource.dismissMessage(userRepository.userId, messageId)

    fun dismissAllMessages(): Completable = remoteDataSource.dismissAllMessages(userRepository.userId)

}
