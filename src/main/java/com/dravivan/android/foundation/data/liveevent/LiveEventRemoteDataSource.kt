/*
 * Implements RemoteDataSource by forwarding each call to GroupMeditationApi. Content and event
 * lookups pass the Single through unchanged. The user-count and join calls map their JSON reply to
 * the Long in its userCount field.
 */
package com.dravivan.android.foundation.data.liveevent

import com.dravivan.android.mode.modules.groupmeditation.data.models.LiveContent
import com.dravivan.android.foundation.models.LiveEvent
import io.reactivex.Single

class LiveEventRemoteDataSource(private val groupMeditationApi: GroupMeditationApi) :
    LiveEventDataContract.RemoteDataSource {

    override fun getLiveContent(liveEventId: String): Single<LiveContent> {
        return groupMeditationApi.liveContent(liveEventId)
    }

    override fun getLiveEventUserCount(eventId: String): Single<Long> {
        // If userCount is missing, get returns null and asLong throws, and the map operator turns
        // that exception into an error on the Single.
        return groupMeditationApi.liveEventUserCount(eventId).map {
            it[API_FIELD_USER_COUNT].asLong
        }
    }

    override fun getLiveEvent(liveEventId: String): Single<LiveEvent> {
        return groupMeditationApi.liveEvent(liveEventId)
    }

    override fun getNextLiveEvent(): Single<LiveEvent> {
        return groupMeditationApi.nextLiveEvent()
    }

    override fun joinLiveEvent(eventId: String): Single<Long> {
        // The join reply is read through the same field, so this emits the count that comes back
        // with the join.
        return groupMeditationApi.joinLiveEvent(eventId).map {
            it[API_FIELD_USER_COUNT].asLong
        }
    }

    companion object {
        private const val API_FIELD_USER_COUNT = "userCount"
    }
}
