package com.dravivan.android.common.contentaggregation.network

import retrofit2.Call

class ContentAggregationRemoteDataSource(private val contentAggregationApi: ContentAggregationApi) {
    // A call, not a Single: the caller runs it when it needs the remote url.
    fun getMediaItemUrl(mediaItemId: String): Call<MediaItemUrlNetwork> =
        contentAggregationApi.getMediaItemUrl(mediaItemId)
}
