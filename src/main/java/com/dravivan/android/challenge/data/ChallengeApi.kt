package com.dravivan.android.challenge.data

import com.dravivan.android.mode.modules.challenge.data.models.ActiveChallengeModuleNetwork
import retrofit2.http.GET
import retrofit2.http.Path

interface ChallengeApi {
    @GET("challenges/{id}")
    suspend fun getActiveChallenge(@Path("id") id: String): ActiveChallengeModuleNetwork
}
