package com.dravivan.android.common.share

import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Community endpoints. The path is chosen here: no caller in the tree names it.
 */
interface CommunityApi {
    @GET("community/v1/users/{userId}/dependant-group")
    suspend fun getDependantGroup(@Path("userId") userId: String): DependantGroup
}
