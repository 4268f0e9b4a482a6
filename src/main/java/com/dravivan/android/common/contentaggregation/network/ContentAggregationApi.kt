package com.dravivan.android.common.contentaggregation.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The content aggregation service: resolves a media item to the url it plays from.
 */
interface ContentAggregationApi {
    @GET("content/media-items/{mediaItemId}/url")
    fun getMediaItemUrl(@Path("mediaItemId") mediaItemId: String): Call<MediaItemUrlNetwork>
}
