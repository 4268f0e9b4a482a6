/*
 * Retrofit GET of an inline upsell at a url the caller supplies, with no userId sent.
 */
package com.dravivan.android.mode.modules.upsell.data

import retrofit2.http.GET
import retrofit2.http.Url

interface UpsellApi {
    @GET
    suspend fun getUpsellInline(@Url url: String): UpsellNetwork
}
