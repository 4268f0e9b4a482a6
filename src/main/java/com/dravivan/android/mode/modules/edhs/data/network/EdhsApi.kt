/*
 * Retrofit call that fetches the EDHS module from a url given whole on each call.
 */
package com.dravivan.android.mode.modules.edhs.data.network

import retrofit2.http.GET
import retrofit2.http.Url

interface EdhsApi {
    @GET
    suspend fun getEdhs(@Url url: String): EdhsNetwork
}
