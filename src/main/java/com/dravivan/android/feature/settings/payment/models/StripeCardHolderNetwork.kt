/*
 * Gson model of a Stripe object holding an id, type and nested card; the JSON key object binds to
 * objectValue because object is a Kotlin keyword.
 */
package com.dravivan.android.feature.settings.payment.models

import com.google.gson.annotations.SerializedName

data class StripeCardHolderNetwork(
    @SerializedName("id") val id: String,
    @SerializedName("object") val objectValue: String,
    @SerializedName("card") val card: StripeCardNetwork,
    @SerializedName("type") val type: String
)
