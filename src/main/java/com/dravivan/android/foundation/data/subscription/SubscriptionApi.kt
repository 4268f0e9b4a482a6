/*
 * Declares the subscription HTTP endpoints as a Retrofit interface, so Retrofit builds the
 * implementation and each method maps to one request whose body arrives as an ApiResponse.
 * Product, subscription and buy-screen reads return Rx Single or Observable, while the
 * promo-module read and the subscription post return a plain Call.
 */
package com.dravivan.android.foundation.data.subscription

import com.dravivan.android.core.api.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Observable
import io.reactivex.Single

interface SubscriptionApi {

    /**
     * First overload: Retrofit leaves any null query value out of the URL, and the free-trial
     * override travels as text rather than a Boolean.
     */
    @GET("subscription/iab/products")
    fun getIabProducts(
            @Query("userId") userId: String?, @Query("packageName") packageName: String?,
            @Query("showFreeTrialOverride") showFreeTrialOverride: String?,
            @Query("tag") tag: String?): Single<ApiResponse>

    /**
     * The v2 form the subscription repository calls: the products filtered on the server.
     */
    @GET("subscription/iab/products")
    fun getIabProducts(
            @Query("purchaseType") purchaseType: String?, @Query("currency") currency: String?,
            @Query("available") available: Boolean?, @Query("locale") locale: String?,
            @Query("countryCode") countryCode: String?): Single<ApiResponse>

    /**
     * Same path as the Observable variant below; this one accepts a null userId, which then drops
     * the query.
     */
    @GET("subscription/user-subscriptions")
    fun getUserSubscription(@Query("userId") userId: String?): Single<ApiResponse>

    @GET("subscription/user-subscriptions")
    fun getUserSubscriptionObservable(@Query("userId") userId: String): Observable<ApiResponse>

    @GET("subscription/iab/buy-screen")
    fun getBuyScreensConfig(@Query("tag") tag: String?): Single<ApiResponse>

    /**
     * Being a Call, nothing is sent until the caller executes or enqueues it.
     */
    @GET("subscription/iab/promo-module")
    fun getAndroidPromoModules(): Call<ApiResponse>

    /**
     * FormUrlEncoded is required for the Field parameters: userId goes in the query string, the
     * other four in the form body.
     */
    @FormUrlEncoded
    @POST("subscription/user-subscriptions")
    fun postUserSubscription(
            @Query("userId") userId: String,
            @Field("voucherCode") voucherCode: String,
            @Field("iapReceipt") iapReceipt: String,
            @Field("pricePaid") pricePaid: Int,
            @Field("firstRegistration") firstRegistration: Boolean
    ): Call<ApiResponse>
}
