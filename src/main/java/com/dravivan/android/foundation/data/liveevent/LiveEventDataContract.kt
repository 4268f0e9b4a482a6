/*
 * Splits live event data access into two layers: RemoteDataSource wraps the network calls, and
 * Repository offers the same reads plus reminder handling. LiveEventRemoteDataSource implements
 * RemoteDataSource and turns JSON session replies into Long counts.
 */
package com.dravivan.android.foundation.data.liveevent

import com.dravivan.android.mode.modules.groupmeditation.data.models.LiveContent
import com.dravivan.android.foundation.models.LiveEvent
import io.reactivex.Single

interface LiveEventDataContract {
    interface RemoteDataSource {
        fun getLiveContent(eventId: String): Single<LiveContent>
        fun getLiveEventUserCount(eventId: String): Single<Long>
        fun getLiveEvent(eventId: String): Single<LiveEvent>
        fun getNextLiveEvent(): Single<LiveEvent>
        fun joinLiveEvent(eventId: String): Single<Long>
    }

    interface Repository {
        fun liveContent(eventId: String): Single<LiveContent>
        fun userCount(eventId: String): Single<Long>
        fun liveEvent(eventId: String): Single<LiveEvent>
        fun getNextLiveEvent(): Single<LiveEvent>
        /**
         * This takes an event id, but getReminderForEvent takes no argument and returns a String,
         * so reading a reminder back is not keyed by event.
         */
        fun addReminderForEvent(liveEventId: String)
        fun getReminderForEvent(): String
        fun joinLiveEvent(eventId: String): Single<Long>
    }
}
