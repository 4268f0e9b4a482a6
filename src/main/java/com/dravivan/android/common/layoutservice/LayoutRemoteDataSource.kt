/*
 * Contract for fetching layout responses from the server, either by URL in Rx or suspend form, or
 * as the tab menu in two variants.
 */
package com.dravivan.android.common.layoutservice

import com.dravivan.android.common.layoutservice.response.LayoutResponse
import io.reactivex.rxjava3.core.Single

const val platform = "android"

interface LayoutRemoteDataSource {

    fun getLayout(userId: String, url: String): Single<LayoutResponse>

    suspend fun coGetTabMenuV2(userId: String, useFallback: Boolean): LayoutResponse

    suspend fun getLayoutSuspend(url: String): LayoutResponse

    suspend fun getThreeTabMenu(
        userId: String,
        useFallback: Boolean
    ): LayoutResponse
}
