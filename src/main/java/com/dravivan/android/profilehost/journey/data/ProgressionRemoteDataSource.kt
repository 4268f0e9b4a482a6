/*
 * Requests a user's timeline entries from ProgressionApi and returns them as a Single of
 * ApiResponse. The optional limit and date bounds are turned into strings first. Errors go through
 * ErrorManager's Single transformer before subscribers see them.
 */
package com.dravivan.android.profilehost.journey.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.extensions.toStringFormat
import com.dravivan.android.core.common.networking.models.ApiResponse
import io.reactivex.Single
import java.util.Date

class ProgressionRemoteDataSource(
    private val progressionApi: ProgressionApi,
    private val errorManager: ErrorManager
) {

    fun getUserTimelineEntries(
        userId: String,
        eventOccurredBefore: Date?,
        eventOccurredAfter: Date?,
        utcOffset: String?,
        limit: Int?
    ): Single<ApiResponse> {
        // The two literal nulls fill API parameters this method never sets. A null limit or date
        // is passed on as null, and both dates use the same pattern.
        return progressionApi.getUserTimelineEntries(
            userId,
            null,
            limit?.toString(),
            null,
            eventOccurredBefore?.toStringFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
            eventOccurredAfter?.toStringFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
            utcOffset
        ).compose(errorManager.handleSingleError())
    }
}
