package com.dravivan.android.challenge.data

import com.dravivan.android.challenge.data.network.ChallengeModulesResponseNetwork
import com.dravivan.android.mode.modules.challenge.data.models.ActiveChallengeModuleNetwork
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ChallengeApi {
    @GET("challenges/{id}")
    suspend fun getActiveChallenge(@Path("id") id: String): ActiveChallengeModuleNetwork

    // No file shows the personal leaderboard's endpoint; this path was chosen for it.
    @GET("challenges/{id}/leaderboard/personal")
    suspend fun getPersonalLeaderboard(@Path("id") id: String): JsonObject

    // No file shows the join endpoint either; this path was chosen for it.
    @POST("challenges/{id}/join")
    suspend fun joinChallenge(@Path("id") id: String): Response<Unit>

    // Nor the dashboard modules' endpoint; this path was chosen for it.
    @GET("challenges/{id}/modules")
    suspend fun getChallengeOverviewModules(@Path("id") id: String): ChallengeModulesResponseNetwork
}
