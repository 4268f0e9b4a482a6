/*
 * Calls the remote API for a user's plays of the given external ids and returns only the
 * response's data list.
 */
package com.dravivan.android.kit.trial.timeline.data

import unnamed.FreeTrialKitApi
import unnamed.FtKitPlay

class FreeTrialKitRemoteDataSource(
    private val freeTrialKitApi: FreeTrialKitApi
) {

    suspend fun fetchFtKitPlays(userId: String, externalIds: List<String>): List<FtKitPlay> =
        freeTrialKitApi.fetchFtKitPlays(userId, externalIds).data
}
