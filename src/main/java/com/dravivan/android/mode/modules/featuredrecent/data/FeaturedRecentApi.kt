/*
 * Retrofit call that fetches a layout entry's featured and recent tiles and adds the user id as
 * the userId query parameter.
 */
package com.dravivan.android.mode.modules.featuredrecent.data

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface FeaturedRecentApi {
    @GET
    suspend fun getFeaturedRecent(@Url url: String, @Query("userId") userId: String): FeaturedRecentNetwork
}
