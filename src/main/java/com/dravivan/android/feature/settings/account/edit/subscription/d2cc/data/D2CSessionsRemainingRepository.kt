/*
 * Works out how many coaching sessions remain by fetching session allowances and then the count
 * used since the coaching allowance began. The calls run in order because the second needs the
 * first's start date, and any thrown error is logged and turns into a null result.
 */
package com.dravivan.android.feature.settings.account.edit.subscription.d2cc.data

import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.datasource.D2CSessionsRemainingRemoteDataSource
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.SessionsRemaining
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.SessionsUsed
import com.dravivan.android.feature.settings.account.edit.subscription.d2cc.models.TotalSession

import org.joda.time.DateTime

class D2CSessionsRemainingRepository(
    private val remoteDataSource: D2CSessionsRemainingRemoteDataSource,
    private val logger: Logger
) {
    suspend fun getCoachingSessionsRemaining(): SessionsRemaining? {
        val totalSessions: TotalSession? = try {
            // Takes the first entry whose careService is exactly COACHING, and gives null if no
            // entry matches.
            remoteDataSource.getTotalSessions().firstOrNull { it.careService == "COACHING" }
        } catch (e: Throwable) {
            logger.error(e,"Error fetching getTotalSessions")
            null
        }

        if (totalSessions != null) {
            val usedSessions: SessionsUsed? = try {
                remoteDataSource.getSessionsUsed(totalSessions.startDate, DateTime.now())
            } catch (e: Throwable) {
                logger.error(e,"Error fetching getSessionsUsed")
                null
            }

            if (usedSessions != null) {
                // For example, 12 allowed and 5 used gives 7 remaining; nothing clamps this, so
                // more used than allowed gives a negative count.
                val sessionsRemaining = totalSessions.numSessions - usedSessions.sessionsUsed

                return SessionsRemaining(
                    remaining = sessionsRemaining,
                    total = totalSessions.numSessions
                )
            }
        }

        return null
    }
}
