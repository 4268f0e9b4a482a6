package com.dravivan.android.player.groupmeditationplayer.data.network

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The live group meditation sessions: who is in one, and joining it; and the live event a mode's
 * group meditation modules show.
 */
interface GroupMeditationApi {
    @GsonSerialization
    @GET("group-meditation/sessions/{eventId}")
    suspend fun getGroupMeditationSession(
        @Path("eventId") eventId: String,
        @Query("userId") userId: String,
    ): GroupMeditationSessionNetwork

    @GsonSerialization
    @POST("group-meditation/sessions/{eventId}/join")
    suspend fun joinLiveEventV2(
        @Path("eventId") eventId: String,
        @Body body: GroupMeditationJoinRequest,
    ): GroupMeditationSessionNetwork

    @GsonSerialization
    @GET
    suspend fun getLiveEvent(@Url url: String): LiveEvent
}
