/*
 * Calls the two session APIs and maps their nullable network fields to non-null models. Each !!
 * throws when a field is missing, and the repository catches and logs that as a failed fetch.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.d2cc.datasource

import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CListenerSessionsApi
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api.D2CMobileSessionsApi
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.SessionsUsed
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.TotalSession

import org.joda.time.DateTime

class D2CSessionsRemainingRemoteDataSource(
    private val listenerSessionsApi: D2CListenerSessionsApi,
    private val mobileSessionsApi: D2CMobileSessionsApi
) {
    /**
     * Passes both dates to the listener API as the range to count sessions over.
     */
    suspend fun getSessionsUsed(startDate: DateTime, endDate: DateTime) =
        listenerSessionsApi.getListenerSessions(
            startDate = startDate,
            endDate = endDate
        ).run {
            SessionsUsed(sessionsUsed = sessionsUsed!!)
        }

    /**
     * One missing field in any entry throws, so the whole list is lost rather than just that
     * entry.
     */
    suspend fun getTotalSessions() =
        mobileSessionsApi.getMobileSessions().map {
            TotalSession(
                numSessions = it.numSessions!!,
                startDate = it.startDate!!,
                endDate = it.endDate!!,
                careService = it.careService!!
            )
        }
}
