/*
 * Declares the Retrofit endpoints for live group meditation events. Each one returns an RxJava
 * Single that emits one response or an error. Event and content lookups deserialize straight into
 * models. The session endpoints return raw JsonObject bodies, which LiveEventRemoteDataSource
 * unpacks into counts.
 */
package com.dravivan.android.foundation.data.liveevent

import com.dravivan.android.mode.modules.groupmeditation.data.models.LiveContent
import com.dravivan.android.foundation.models.LiveEvent
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Group Meditations
 */
interface GroupMeditationApi {
    @GET("livestream/v1/livecontents/{eventId}")
    fun liveContent(
        @Path("eventId") eventId: String
    ): Single<LiveContent>

    /**
     * The body stays raw JSON, and the caller reads its userCount field.
     */
    @GET("livesession/v1/livesessions/{eventId}")
    fun liveEventUserCount(
        @Path("eventId") eventId: String
    ): Single<JsonObject>

    @GET("livestream/v1/liveevents/{eventId}")
    fun liveEvent(
        @Path("eventId") eventId: String
    ): Single<LiveEvent>

    @GET("livestream/v1/liveevents/next")
    fun nextLiveEvent(): Single<LiveEvent>

    /**
     * Track that the current user has joined a live event.
     */
    @POST("livesession/v1/livesessions/{eventId}/join")
    fun joinLiveEvent(
        @Path("eventId") eventId: String
    ): Single<JsonObject>
}
