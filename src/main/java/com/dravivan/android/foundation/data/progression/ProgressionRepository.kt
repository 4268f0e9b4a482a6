package com.dravivan.android.foundation.data.progression

import com.dravivan.android.foundation.models.room.UserHighlight
import io.reactivex.Observable

/**
 * The highlights the user has reached, from the progression service. An acknowledgement answered
 * without the highlight is an error.
 */
class ProgressionRepository(private val progressionApi: ProgressionApi) : ProgressionDataContract.Repository {

    override fun getUserHighlights(userId: String, showUnacknowledged: Boolean?): Observable<List<UserHighlight>> =
            progressionApi.getUserHighlights(userId, showUnacknowledged).map { it.data.orEmpty().filterIsInstance<UserHighlight>() }

    override fun acknowledgeUserHighlight(userHighlightId: String): Observable<UserHighlight> =
            progressionApi.acknowledgeUserHighlight(userHighlightId).map {
                it.data.orEmpty().filterIsInstance<UserHighlight>().firstOrNull()
                        ?: throw NoSuchElementException("no highlight $userHighlightId in the answer")
            }
}
