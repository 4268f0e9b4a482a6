/*
 * Retrofit API that fetches the wake up from a complete URL.
 */
package com.dravivan.android.mode.modules.wakeup.data

import retrofit2.http.GET
import retrofit2.http.Url

interface WakeUpModuleApi {
    @GET
    suspend fun getWakeUp(@Url url: String): WakeUpNetwork
}
