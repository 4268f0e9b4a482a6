/*
 * Request body that pairs a Stripe token with a zip code for Gson serialization.
 */
package com.dravivan.android.feature.settings.payment.models

import com.google.gson.annotations.SerializedName

data class GingerCardRequestNetwork(
    @SerializedName("stripeToken") val stripeToken: String,
    @SerializedName("zipcode") val zipCode: String
)
