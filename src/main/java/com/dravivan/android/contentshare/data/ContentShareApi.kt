package com.dravivan.android.contentshare.data

import com.dravivan.android.contentshare.models.ContentShareLinkNetworkBody
import com.dravivan.android.contentshare.models.ContentShareLinkNetworkResponse
import com.dravivan.android.contentshare.models.ContentShareNetwork
import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Share links of content: a new link for a piece of content, and the metadata behind a shared one.
 */
interface ContentShareApi {
    @GsonSerialization
    @POST("content-share/links")
    suspend fun createContentShareLink(@Body body: ContentShareLinkNetworkBody): ContentShareLinkNetworkResponse

    @GsonSerialization
    @GET("content-share/links/{contentId}")
    suspend fun getContentMetadata(@Path("contentId") contentId: String): ContentShareNetwork
}
