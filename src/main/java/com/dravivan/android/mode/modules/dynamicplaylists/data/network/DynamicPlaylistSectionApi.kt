/*
 * Retrofit call that fetches dynamic playlist sections from a full url given on each call.
 */
package com.dravivan.android.mode.modules.dynamicplaylists.data.network

import retrofit2.http.GET
import retrofit2.http.Url

interface DynamicPlaylistSectionApi {
    @GET
    suspend fun getDynamicPlaylistSections(@Url url: String): DynamicPlaylistSectionsNetwork
}
