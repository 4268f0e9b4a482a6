/*
 * Fetches the schedule from GingerSchedulingApi and returns only its scheduledTime, suspending
 * until the call completes.
 */
package com.dravivan.android.mode.modules.ginger.schedule.data

import org.joda.time.DateTime

class GingerScheduleRemoteDataSource(private val gingerSchedulingApi: GingerSchedulingApi) {
    suspend fun getSchedule(): DateTime = gingerSchedulingApi.getSchedule().scheduledTime
}
