package com.dravivan.android.topic.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The topic shelves of a location (Explore) and one shelf by its slug, with at most maxShelves
 * shelves.
 */
interface TopicApi {
    @GET("content/v1/topic-shelves")
    suspend fun getTopicShelves(
        @Query("location") location: String,
        @Query("userId") userId: String,
        @Query("maxShelves") maxShelves: Int
    ): List<TopicShelfNetwork>

    @GET("content/v1/topic-shelves/{slug}")
    suspend fun getTopicShelfBySlug(
        @Path("slug") slug: String,
        @Query("userId") userId: String,
        @Query("maxShelves") maxShelves: Int
    ): TopicShelfNetwork
}
