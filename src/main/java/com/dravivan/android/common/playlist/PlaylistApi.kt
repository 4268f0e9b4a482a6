/*
 * Retrofit endpoint that fetches one playlist by entity id as an Rx Single.
 */
package com.dravivan.android.common.playlist

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PlaylistApi {
    @GET("playlist/v1/playlist/{entityId}")
    fun getPlaylist(
        @Path("entityId") entityId: String
    ): Single<PlaylistNetwork>
}
