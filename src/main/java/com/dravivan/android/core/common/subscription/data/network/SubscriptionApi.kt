/*
 * Declares the Retrofit calls of the subscription service: IAB products, a user's current
 * subscriptions, posting purchases, vouchers and Amazon receipts, offer validations, and
 * cancellation reasons and feedback. Each method is a suspend function that Retrofit implements,
 * so callers invoke it from a coroutine. Except postZendeskCancellation, every call returns the
 * decoded body directly, so a non-2xx response reaches the caller as an exception rather than a
 * value.
 */
package com.dravivan.android.core.common.subscription.data.network

import com.dravivan.android.core.common.networking.models.ApiResponse
import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.dravivan.android.core.common.subscription.data.network.amazon.ValidateSubscriptionParams
import com.dravivan.android.core.common.subscription.data.network.zendesk.ZendeskCancellationNetwork
import com.dravivan.android.core.common.subscription.models.GoogleIabProducts
import com.dravivan.android.core.common.subscription.models.OfferValidationsListNetwork
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApi {

    @GsonSerialization
    @GET("subscription/v1/iab/products")
    suspend fun getIabProducts(@Query("tag") tag: String): GoogleIabProducts

    /**
     * The leading slash resolves this path from the host root, dropping any path in the base URL;
     * paths without it are appended to the base URL.
     */
    @GsonSerialization
    @GET("/subscription/v1/subscriptions/current")
    suspend fun getUserCurrentSubscriptions(
        @Query("userId") userId: String,
        @Query("allowFreeSubId") allowFreeSubId: Boolean,
        @Query("include") include: String
    ): UserCurrentSubscriptions

    /**
     * Sent as a form body; Retrofit skips null fields and null query values, so voucherCode or
     * iapReceipt can be null to send just the other.
     */
    @FormUrlEncoded
    @GsonSerialization
    @POST("subscription/user-subscriptions")
    suspend fun postUserSubscription(
        @Query("userId") userId: String?,
        @Field("voucherCode") voucherCode: String?,
        @Field("iapReceipt") iapReceipt: String?,
        @Field("pricePaid") pricePaid: Int,
        @Field("firstRegistration") firstRegistration: Boolean
    ): ApiResponse

    @GsonSerialization
    @POST("subscription/v1/subscriptions")
    suspend fun postAmazonSubscription(@Body params: ValidateSubscriptionParams): ApiResponse

    /**
     * Also starts with a slash, so it resolves from the host root like
     * getUserCurrentSubscriptions.
     */
    @GsonSerialization
    @GET("/subscription/v1/offer-validations")
    suspend fun getOfferValidations(
        @Query("userId") userId: String,
        @Query("offerValidationType") type: GooglePlayRetentionOfferProductTag
    ): OfferValidationsListNetwork

    /**
     * Returns the raw Response, so a failed status does not throw and the caller must check it.
     */
    @GsonSerialization
    @POST("subscription/v1/zendesk/cancellation")
    suspend fun postZendeskCancellation(@Body recentlyPlayedPayload: ZendeskCancellationNetwork): Response<ResponseBody>

    @GsonSerialization
    @GET("subscription/v1/cancellation-reasons")
    suspend fun getSubscriptionCancellationReasons(): CancellationReasons
}
