package com.dravivan.android.groupmeditation.data.repository

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest

import com.dravivan.android.common.workers.GroupNotificationsNextEventWorker
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation
import com.dravivan.android.groupmeditation.data.network.GmBasecampDataSource
import com.dravivan.android.groupmeditation.data.network.GmSignUpForMeditationBody

import java.util.concurrent.TimeUnit

import androidx.work.WorkManager

class GmBasecampRepository(
    private val datasource: GmBasecampDataSource,
    private val workManager: WorkManager,
    private val notificationManager: HsNotificationManager
) {

    /**
     * Queries a one-minute window starting exactly 24 hours after millis and returns the first
     * event in it, or null if there is none. For example, millis = 0 queries 86,400,000 to
     * 86,460,000.
     */
    suspend fun getNextBasecampMeditation(userId: String, millis: Long): ScheduledBasecampMeditation? {
        val tomorrow = millis + 86400000L // + 24 hours
        val tomorrowPlus60Seconds = tomorrow + 60000L // + 1 minute
        return datasource.api.fetchScheduledMeditations(tomorrow, tomorrowPlus60Seconds, userId).firstOrNull()?.let {
            it.toDomainObject()
        }
    }

    suspend fun getScheduledMeditations(
        startTime: Long,
        endTime: Long,
        userId: String
    ): List<ScheduledBasecampMeditation> {
        return datasource.api.fetchScheduledMeditations(startTime, endTime, userId).map { it.toDomainObject() }
    }

    /**
     * Delay before the worker runs is eventTimeStamp minus five minutes minus the buffer. For
     * example, eventTimeStamp = 3,600,000 with a buffer of 60,000 gives 3,240,000 ms.
     */
    fun scheduleEventReminder(
        eventTimeStamp: Long,
        tag: String,
        liveEventTimeStampBuffer: Long,
        eventId: String,
        liveEventType: Int
    ) {
            // The work runs only while a network connection is available and does not wait for
            // charging or idle.
            val constraint = Constraints(
                requiredNetworkType = NetworkType.CONNECTED,
                requiresCharging = false,
                requiresDeviceIdle = false
            )

            // Event id and type reach the worker as input data under these two keys.
            val inputData = mutableMapOf<String, Any?>()
            inputData["LIVE_EVENT_KEY"] = eventId
            inputData["LIVE_EVENT_TYPE_KEY"] = liveEventType

            val workRequest = OneTimeWorkRequestBuilder<GroupNotificationsNextEventWorker>()
                .setConstraints(constraint)
                .addTag(tag)
                .setInitialDelay(
                    eventTimeStamp - TimeUnit.MINUTES.toMillis(5) - liveEventTimeStampBuffer,
                    TimeUnit.MILLISECONDS
                )
                .setBackoffCriteria(
                    backoffPolicy = BackoffPolicy.LINEAR,
                    backoffDelay = WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS,
                    timeUnit = TimeUnit.MILLISECONDS
                ).setInputData(Data.Builder().putAll(inputData).build())
                .build()

          // The unique name is the eventId with REPLACE, so scheduling the same event again swaps
          // out any pending reminder for it.
          workManager.enqueueUniqueWork(
              eventId, ExistingWorkPolicy.REPLACE, workRequest)
    }

    suspend fun signUpForMeditation(
        userId: String,
        eventId: String
    ) {
        // Posts the user and event ids as the request body, and the response is not read.
        datasource.api.signUp(GmSignUpForMeditationBody(userId, eventId))
    }
}
