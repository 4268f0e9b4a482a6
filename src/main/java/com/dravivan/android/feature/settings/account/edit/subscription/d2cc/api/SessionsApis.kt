/*
 * Retrofit contracts for two session endpoints under care/v1. Each call suspends and carries the
 * GsonSerialization mark. The listener call is bounded by two query dates, while the mobile call
 * takes no arguments.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.d2cc.api

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.D2CListenerSessionsNetwork
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.D2CMobileSessionsNetwork
import org.joda.time.DateTime
import retrofit2.http.GET
import retrofit2.http.Query

interface D2CListenerSessionsApi {
    /** The coaching sessions used between the two dates (sent in ISO 8601). */
    @GET("care/v1/listener-sessions")
    @GsonSerialization
    suspend fun getListenerSessions(
        @Query("startDate") startDate: DateTime,
        @Query("endDate") endDate: DateTime
    ): D2CListenerSessionsNetwork
}

interface D2CMobileSessionsApi {
    /**
     * The response body is read as a JSON array, one entry per element.
     */
    @GET("care/v1/mobile-sessions")
    @GsonSerialization
    suspend fun getMobileSessions(): List<D2CMobileSessionsNetwork>
}
