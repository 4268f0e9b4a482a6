/*
 * Retrofit declarations of the layout endpoints. One layout is fetched from a caller-given URL, as
 * an Rx Single or as a suspend call. The tab menu is read at a v1 or a v2 path that take the same
 * query parameters.
 */
package com.dravivan.android.common.layoutservice

import com.dravivan.android.common.layoutservice.response.LayoutResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The layout service: a mode's layout by its URL, and the tab menu of the main screen.
 */
interface LayoutApi {
    @GET
    fun getLayout(@Url url: String, @Query("userId") userId: String): Single<LayoutResponse>

    @GET
    suspend fun getLayoutSuspend(@Url url: String, @Query("userId") userId: String): LayoutResponse

    @GET("layout/v1/layout/tab-menu")
    suspend fun getThreeTabMenu(
        @Query("userId") userId: String,
        @Query("platform") platform: String,
        @Query("shouldReturnNewUser") shouldReturnNewUser: Boolean
    ): LayoutResponse

    @GET("layout/v2/layout/tab-menu")
    suspend fun coGetTabMenuV2(
        @Query("userId") userId: String,
        @Query("platform") platform: String,
        @Query("shouldReturnNewUser") shouldReturnNewUser: Boolean
    ): LayoutResponse
}
