/*
 * Retrofit GET of a hero at a url the caller supplies, with the user id sent as the userId query.
 */
package com.dravivan.android.mode.modules.hero.data

import com.dravivan.android.mode.modules.hero.data.network.HeroNetwork
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface HeroApi {
    @GET
    suspend fun getHero(@Url url: String, @Query("userId") userId: String): HeroNetwork
}
