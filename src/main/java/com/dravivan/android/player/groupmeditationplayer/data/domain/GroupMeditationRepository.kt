/*
 * Fetches and joins group meditation sessions through the remote API, tagging session requests
 * with the current user from the user repository and converting network responses into domain
 * objects, while the next live event comes back directly as a domain type.
 */
package com.dravivan.android.player.groupmeditationplayer.data.domain

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationJoinRequest
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationRemoteDataSource
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction
import androidx.work.WorkManager

class GroupMeditationRepository(
    private val remoteDataSource: GroupMeditationRemoteDataSource,
    private val userRepository: UserRepository,
    private val workManager: WorkManager,
    private val sharedPrefsDataSource: SharedPrefsDataSource,
) {

    /**
     * The user id is sent alongside the event uuid, so the returned session is specific to the
     * current user rather than generic for the event.
     */
    suspend fun getGroupMeditationSession(eventUuid: String): GroupMeditationSession {
        val userUuid = userRepository.userId
        val response = remoteDataSource.api.getGroupMeditationSession(
            eventUuid,
            userUuid
        )
        return response.toDomainObject()
    }

    /**
     * A null reaction leaves reactionId null in the request body; the name sent is only the user's
     * first name.
     */
    suspend fun joinLiveEventV2(eventUuid: String, userReaction: GroupMeditationUserReaction?): GroupMeditationSession {
        val body = GroupMeditationJoinRequest(
            userId = userRepository.userId,
            name = userRepository.firstName,
            avatarImageId = userRepository.userAvatar,
            reactionId = userReaction?.id
        )
        val response = remoteDataSource.api.joinLiveEventV2(eventUuid, body)
        return response.toDomainObject()
    }

    /**
     * The live event at the given path or URL; by default the next one of the livestream service.
     */
    suspend fun getLiveEvent(url: String = NEXT_LIVE_EVENT_PATH): LiveEvent =
        remoteDataSource.api.getLiveEvent(url)

    companion object {
        // Relative path used whenever getLiveEvent is called without an argument.
        const val NEXT_LIVE_EVENT_PATH = "livestream/v1/liveevents/next"
    }
}
