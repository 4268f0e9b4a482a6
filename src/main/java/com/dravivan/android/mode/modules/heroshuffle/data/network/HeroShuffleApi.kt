/*
 * Fetches a hero shuffle payload as an Rx Single; @Url makes each caller pass the full address.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.network

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface HeroShuffleApi {
    @GET
    fun getHero(@Url url: String): Single<HeroShuffleNetwork>
}
