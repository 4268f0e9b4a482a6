/*
 * Forwards the recent-entries request to the API and returns the unmapped network list.
 */
package com.dravivan.android.profilehost.profilemodular.data.network

class ActivityHistoryRemoteDataSource(private val activityHistoryApi: ActivityHistoryApi) {
    suspend fun getRecentTimelineEntries(): ActivityHistoryListNetwork {
        return activityHistoryApi.getRecentTimelineEntries()
    }
}
