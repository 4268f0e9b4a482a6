/*
 * Serves progression data from the local database, wrapping highlight queries in Rx types and
 * delegating saves and acknowledgements to the database helper and manager.
 */
package com.dravivan.android.foundation.data.progression

import com.dravivan.android.core.api.ApiResponse
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.foundation.database.DatabaseManager
import com.dravivan.android.foundation.models.room.Highlight
import com.dravivan.android.foundation.models.room.UserHighlight
import com.dravivan.android.foundation.models.room.UserTimelineEntry
import io.reactivex.Maybe
import io.reactivex.Single

class ProgressionLocalDataSource(
    private val databaseHelper: DatabaseHelper,
    private val databaseManager: DatabaseManager
) : ProgressionDataContract.LocalDataSource {

    override fun getUserHighlights(
        onlyUnacknowledged: Boolean?,
        viewed: Boolean?
    ): Single<List<UserHighlight>> {
        // fromCallable defers the query until subscription, so it runs on whichever scheduler the
        // caller subscribes on; null filters are passed through unchanged.
        return Single.fromCallable {
            databaseHelper.getUserHighlights(onlyUnacknowledged, viewed)
        }
    }

    /**
     * Runs synchronously on the calling thread, resolving the highlight through the database
     * helper.
     */
    override fun getHighlight(userHighlight: UserHighlight): Highlight {
        return userHighlight.getHighlight(databaseHelper)
    }

    /**
     * Persists the whole API response synchronously via the database manager.
     */
    override fun saveData(apiResponse: ApiResponse) {
        databaseManager.saveData(apiResponse)
    }

    override fun acknowledgeUserHighlight(userHighlightId: String): Maybe<UserHighlight> {
        return databaseHelper.acknowledgeUserHighlight(userHighlightId)
    }

    override fun userTimelineEntries(): Maybe<List<UserTimelineEntry>> {
        return databaseHelper.userTimelineEntries
    }
}
