/*
 * Retrofit definition for the request that posts a user's last-login details.
 */
package com.dravivan.android.core.common.ginger.gingerUser

import com.dravivan.android.core.common.ginger.gingerUser.models.LastLoginModel
import retrofit2.http.Body
import retrofit2.http.POST

interface GingerUserApi {

    @POST("/user/v1/user/last-login")
    suspend fun saveLastLogin(
        @Body requestBody: LastLoginModel,
    )
}
