/*
 * Declares the Retrofit calls behind the payment settings. The member's cards are read and
 * replaced on one Ginger path, and new card details are posted to Stripe's token endpoint as form
 * fields. Every call is a suspend function, so it must run in a coroutine, and each reply is
 * parsed with Gson.
 */
package com.dravivan.android.feature.settings.payment.data

import com.dravivan.android.core.common.networking.serialization.GsonSerialization
import com.dravivan.android.feature.settings.payment.models.GingerCardRequestNetwork
import com.dravivan.android.feature.settings.payment.models.GingerCardResponseNetwork
import com.dravivan.android.feature.settings.payment.models.StripeCardHolderNetwork
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface GingerPaymentApi {
    @GET("ginger/v1/payment/cards")
    @GsonSerialization
    suspend fun getCards(): GingerCardResponseNetwork

    /**
     * Uses the same path as getCards. It sends the replacement card as a JSON body and returns no
     * value.
     */
    @PUT("ginger/v1/payment/cards")
    @GsonSerialization
    suspend fun updateCard(@Body card: GingerCardRequestNetwork)
}

/** Stripe's token endpoint: the card details go to Stripe only, and the app keeps the token id. */
interface PaymentsStripeApi {
    @FormUrlEncoded
    @POST("v1/tokens")
    @GsonSerialization
    suspend fun createCardHolder(
        @Field("card[number]") cardId: String,
        @Field("card[exp_month]") expiryMonth: Int,
        @Field("card[exp_year]") expiryYear: Int,
        @Field("card[cvc]") cvc: String,
        @Field("card[name]") holderName: String
    ): StripeCardHolderNetwork
}
