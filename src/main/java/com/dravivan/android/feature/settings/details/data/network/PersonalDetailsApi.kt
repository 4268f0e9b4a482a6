/*
 * Reads and replaces personal details at one profile path that holds no user id. GET returns the
 * details, and PUT sends a whole body.
 */
package com.dravivan.android.feature.settings.details.data.network

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PersonalDetailsApi {
    @GET("profile/v1/personal-details")
    @GsonSerialization
    suspend fun getPersonalDetails(): PersonalDetailsResponseNetwork

    /**
     * PersonalDetails.toNetworkObject builds a value of this body type.
     */
    @PUT("profile/v1/personal-details")
    @GsonSerialization
    suspend fun updatePersonalDetails(@Body body: PersonalDetailsNetwork): PersonalDetailsUpdateResponseNetwork
}
