package com.dravivan.android.mode.modules.ginger.schedule.data

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import retrofit2.http.GET

/**
 * The care provider's scheduling service: the member's next scheduled session.
 */
interface GingerSchedulingApi {
    @GET("v1/schedule")
    suspend fun getSchedule(): GingerScheduleNetwork
}

data class GingerScheduleNetwork(
    @SerializedName("scheduledTime") val scheduledTime: DateTime
)
