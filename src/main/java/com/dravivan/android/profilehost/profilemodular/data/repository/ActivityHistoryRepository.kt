/*
 * Fetches the network list through the remote data source and maps it to domain entries; errors
 * from the call reach the caller uncaught.
 */
package com.dravivan.android.profilehost.profilemodular.data.repository

import com.dravivan.android.profilehost.profilemodular.data.domain.ActivityHistoryEntry
import com.dravivan.android.profilehost.profilemodular.data.network.ActivityHistoryRemoteDataSource

class ActivityHistoryRepository(private val remoteDataSource: ActivityHistoryRemoteDataSource) {
    suspend fun getRecentTimelineEntries(): List<ActivityHistoryEntry> {
        return remoteDataSource.getRecentTimelineEntries().toDomainObject()
    }
}
