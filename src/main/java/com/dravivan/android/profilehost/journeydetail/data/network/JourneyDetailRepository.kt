/*
 * Fetches one page of activity history from the remote data source and maps each record to a
 * domain entry; the defaults request page 1 with limit 50.
 */
package com.dravivan.android.profilehost.journeydetail.data.network

import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailEntry

class JourneyDetailRepository(
    private val remoteDataSource: JourneyDetailDataSource
) {

    suspend fun getFullActivityHistory(limit: Int = 50, page: Int = 1): List<JourneyDetailEntry> =
        remoteDataSource.getFullActivityHistory(limit, page).map { it.toDomainObject() }
}
