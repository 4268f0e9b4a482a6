package com.dravivan.android.profilehost.journey.data

import com.dravivan.android.core.common.user.UserRepository
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Date

/**
 * The signed-in user's journey timeline: fetched pages are saved to the local tables and handed on
 * as their timeline entries; the saved entries and the views they point at are read back locally.
 */
class ProgressionRepository(
    private val localDataSource: ProgressionLocalDataSource,
    private val remoteDataSource: ProgressionRemoteDataSource,
    private val userRepository: UserRepository
) {

    fun getUserTimelineEntriesRemote(
        eventOccurredBefore: Date?,
        eventOccurredAfter: Date?,
        utcOffset: String?,
        limit: Int?
    ): Single<List<UserTimelineEntry>> =
        remoteDataSource.getUserTimelineEntries(userRepository.userId, eventOccurredBefore, eventOccurredAfter, utcOffset, limit)
            .flatMap { response ->
                localDataSource.saveApiResponseCompletable(response)
                    .toSingle { response.data.orEmpty().filterIsInstance<UserTimelineEntry>() }
            }

    fun getUserTimelineEntriesLocal(): Maybe<List<UserTimelineEntry>> = localDataSource.userTimelineEntries()

    fun sessionCompletionTimelineEntry(id: String): Maybe<SessionCompletionTimelineEntryView> =
        localDataSource.sessionCompletionTimelineEntry(id)

    fun encouragementTimelineEntry(id: String): Maybe<EncouragementTimelineEntryView> =
        localDataSource.encouragementTimelineEntry(id)

    fun videoTimelineEntry(id: String): Maybe<VideoTimelineEntryView> = localDataSource.videoTimelineEntry(id)
}
