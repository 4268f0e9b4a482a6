/*
 * A plain pass-through from a history request to JourneyDetailApi, with arguments and results
 * unchanged.
 */
package com.dravivan.android.profilehost.journeydetail.data.network

class JourneyDetailDataSource(private val journeyDetailApi: JourneyDetailApi) {

    suspend fun getFullActivityHistory(limit: Int, page: Int): List<JourneyDetailEntryNetwork> =
        journeyDetailApi.getFullActivityHistory(limit, page)
}
