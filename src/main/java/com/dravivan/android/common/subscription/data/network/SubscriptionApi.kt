/*
 * Declares the subscription HTTP endpoints for a Retrofit client, each marked for Gson
 * serialization. The two user-subscription calls return an RxJava Single, which sends the request
 * only when subscribed. The others are suspend functions that return the parsed body and throw on
 * failure, except the cancellation post.
 */
package com.dravivan.android.common.subscription.data.network

import com.dravivan.android.common.networking.models.ApiResponse
import com.dravivan.android.common.networking.serialization.GsonSerialization
import com.dravivan.android.common.subscription.data.SubscriptionRepository
import com.dravivan.android.common.subscription.data.network.zendesk.ZendeskCancellationNetwork
import com.dravivan.android.common.subscription.models.GoogleIabProducts
import com.dravivan.android.common.subscription.models.OfferValidationsListNetwork
import unnamed.Body
import unnamed.Field
import unnamed.FormUrlEncoded
import unnamed.GET
import unnamed.POST
import unnamed.Query
import unnamed.Response
import unnamed.ResponseBody
import unnamed.Single

interface SubscriptionApi {
    @GsonSerialization
    @GET("subscription/user-subscriptions")
    fun getUserSubscription(
        @Query("userId") userId: String,
    ): Single<ApiResponse>

    /**
     * The request is form-encoded. A null voucherCode or iapReceipt is left out of the body, so
     * either can be sent on its own.
     */
    @GsonSerialization
    @FormUrlEncoded
    @POST("subscription/user-subscriptions")
    fun postUserSubscription(
        @Query("userId") userId: String,
        @Field("voucherCode") voucherCode: String?,
        @Field("iapReceipt") iapReceipt: String?,
        @Field("pricePaid") pricePaid: Int,
        @Field("firstRegistration") firstRegistration: Boolean,
    ): Single<ApiResponse>

    @GsonSerialization
    @GET("subscription/v1/iab/products")
    suspend fun getIabProducts(
        @Query("tag") tag: String,
    ): GoogleIabProducts

    /**
     * The Upgrade value is converted to a string for the query parameter.
     */
    @GsonSerialization
    @GET("/subscription/v1/offer-validations")
    suspend fun getOfferValidations(
        @Query("userId") userId: String,
        @Query("offerValidationType") type: SubscriptionRepository.Upgrade,
    ): OfferValidationsListNetwork

    /**
     * Returns the raw Response, so an HTTP error status does not throw and the caller must check
     * it.
     */
    @GsonSerialization
    @POST("subscription/v1/zendesk/cancellation")
    suspend fun postZendeskCancellation(
        @Body recentlyPlayedPayload: ZendeskCancellationNetwork,
    ): Response<ResponseBody>

    @GsonSerialization
    @GET("subscription/v1/cancellation-reasons")
    suspend fun getSubscriptionCancellationReasons(): CancellationReasons

    @GsonSerialization
    @GET("/subscription/v1/subscriptions/current")
    suspend fun getUserCurrentSubscriptions(
        @Query("userId") userId: String,
        @Query("allowFreeSubId") allowFreeSubId: Boolean,
    ): UserCurrentSubscriptions
}
