/*
 * Declares the Retrofit calls the app makes to the content service: content info, activity groups,
 * activities, content tiles, media items, interface descriptors, topics, user activities and
 * activity groups, user content, stats and recently played content. Rx methods return a Single or
 * Completable that sends the request on subscription, while suspend methods send it inside the
 * calling coroutine. Several endpoints come in both forms with the same path and parameters. Calls
 * typed to a parsed body fail with an HttpException on a non-2xx status, while those returning
 * Response hand the status to the caller.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.core.common.content.network.RecentlyPlayedNetwork
import com.dravivan.android.core.common.networking.models.ApiResponse
import com.dravivan.android.common.content.primavista.network.InterfaceDescriptorNetworkV2
import com.dravivan.android.common.content.primavista.network.contentinfo.LeveledSessionTimelineNetwork
import com.dravivan.android.topic.network.TopicNetwork
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The content service. JSON:API endpoints answer an ApiResponse, whose resources the JSON:API
 * deserializer turns into the Room models of their types.
 */
interface ContentApi {
    @GET("content/view-models/content-info/skeleton")
    fun getContentInfoSkeleton(
        @Query("userId") userId: String,
        @Query("contentId") contentId: String
    ): Single<ContentInfoSkeletonNetwork>

    /**
     * The date is sent as the caller formats it; no conversion happens here.
     */
    @GET("content/view-models/everyday-headspace-info")
    fun getEverydayHeadspaceInfo(@Query("date") date: String): Single<NarratorsEdhsInfoNetwork>

    @POST("content/user-activities")
    fun addUserActivities(@Body userActivities: UserActivitiesJsonBody): Completable

    @GET("content/activity-groups/{activityGroupId}")
    fun getActivityGroup(
        @Path("activityGroupId") activityGroupId: String,
        @Query("languageVariation") languageVariation: String?
    ): Single<ContentActivityGroupNetwork>

    /**
     * Suspend form of getActivityGroup; the id is an Int here and a String there, and both fill
     * the same path segment.
     */
    @GET("content/activity-groups/{activityGroupId}")
    suspend fun coGetActivityGroup(
        @Path("activityGroupId") activityGroupId: Int,
        @Query("languageVariation") languageVariation: String?
    ): ContentActivityGroupNetwork

    @GET("content/activities/{activityId}")
    fun getActivity(
        @Path("activityId") activityId: Int,
        @Query("authorId") authorId: String?
    ): Single<ContentActivityNetwork>

    @GET("content/activities/{activityId}")
    suspend fun coGetActivity(
        @Path("activityId") activityId: Int,
        @Query("authorId") authorId: String?
    ): ContentActivityNetwork

    @GET("content/activities")
    fun getActivities(
        @Query("authorId") authorId: String,
        @Query("entityId") entityId: String
    ): Single<List<ContentActivityNetwork>>

    /**
     * A null argument leaves its query parameter out entirely. A list is sent as one contentIds
     * parameter per element, e.g. ["a", "b"] becomes contentIds=a&contentIds=b.
     */
    @GET("content/view-models/content-tiles")
    fun getContentTiles(
        @Query("userId") userId: String,
        @Query("contentIds") contentTileIds: List<String>?,
        @Query("tilePage") tilePage: String?,
        @Query("tileContainer") tileContainer: String?
    ): Single<List<ContentTileNetwork>>

    @GET("content/view-models/content-tiles")
    suspend fun coGetContentTiles(
        @Query("userId") userId: String,
        @Query("contentIds") contentTileIds: List<String>?,
        @Query("tilePage") tilePage: String?,
        @Query("tileContainer") tileContainer: String?
    ): List<ContentTileNetwork>

    @GET("content/media-items/{mediaItemId}")
    fun getMediaItem(@Path("mediaItemId") mediaItemId: String): Single<ApiResponse>

    @Streaming
    @GET("content/media-items/{mediaItemId}/download")
    suspend fun downloadMediaItem(@Path("mediaItemId") mediaItemId: String): Response<ResponseBody>

    @GET("content/view-models/leveled-session-timeline/{contentId}")
    fun getLeveledSessionTimeline(@Path("contentId") contentId: String): Single<LeveledSessionTimelineNetwork>

    /**
     * A null tag omits the parameter, so descriptors are requested without a tag filter.
     */
    @GET("content/interface-descriptors/{contentId}")
    suspend fun getInterfaceDescriptorsV2(
        @Path("contentId") contentId: String,
        @Query("tag") tag: String?,
        @Query("userId") userId: String
    ): List<InterfaceDescriptorNetworkV2>

    // The interfaces name their own urls (InterfaceRequestBuilder fills them in).
    @GET
    suspend fun getInterface(@Url url: String): Response<ResponseBody>

    /**
     * The body is serialized by the configured converter; with Response<Unit>, the caller checks
     * the status itself because no body is parsed.
     */
    @POST
    suspend fun postInterface(@Url url: String, @Body body: Any?): Response<Unit>

    @GET("content/view-models/topics/{topicIdOrSlug}")
    fun getTopicDetail(
        @Path("topicIdOrSlug") topicIdOrSlug: String,
        @Query("userId") userId: String,
        @Query("location") location: String?
    ): Single<TopicDetailNetwork>

    @GET("content/view-models/topics")
    suspend fun getTopicList(@Query("userId") userId: String): List<TopicNetwork>

    /**
     * activityGroupIds is one String query value, unlike the repeated list parameter of the tile
     * endpoints; null omits it.
     */
    @GET("content/user-activities")
    fun getUserActivities(
        @Query("userId") userId: String,
        @Query("activityGroupIds") activityGroupIds: String?
    ): Single<ApiResponse>

    /**
     * A null page, limit or updatedAfter drops that parameter, but activityGroupIds is always
     * sent.
     */
    @GET("content/user-activity-groups")
    fun getUserActivityGroups(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("userId") userId: String,
        @Query("updatedAfter") userActivityGroupsSince: String?,
        @Query("activityGroupIds") activityGroupIds: String
    ): Single<ApiResponse>

    /**
     * Both values travel as query parameters; the POST has no body.
     */
    @POST("content/user-activity-groups")
    fun saveUserActivityGroup(
        @Query("userId") userId: String,
        @Query("activityGroupId") activityGroupId: String
    ): Single<ApiResponse>

    /**
     * A PATCH with no body; the id in the path alone picks the group.
     */
    @PATCH("content/user-activity-groups/{userActivityGroupId}/reactivate")
    fun reactivateUserActivityGroup(@Path("userActivityGroupId") userActivityGroupId: String): Single<ApiResponse>

    @POST("content/user-activity-groups/reset")
    fun resetCourse(
        @Query("userId") userId: String,
        @Query("activityGroupId") activityGroupId: String
    ): Completable

    @GET("content/user-content")
    fun getUserContentData(
        @Query("userId") userId: String,
        @Query("activityGroupId") activityGroupId: String?
    ): Single<ApiResponse>

    @GET("content/user-stats")
    fun getUserStats(@Query("userId") userId: String): Single<List<UserStatNetwork>>

    /**
     * Because the result is wrapped in Response, a non-2xx status still succeeds, and the Single
     * errors only on network or conversion failures.
     */
    @POST("content/recently-played")
    fun saveUserRecentlyPlayedContent(@Body recentlyPlayed: RecentlyPlayedNetwork): Single<Response<Unit>>
}
