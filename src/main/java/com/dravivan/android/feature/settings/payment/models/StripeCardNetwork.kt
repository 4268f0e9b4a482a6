/*
 * Gson model of the card nested in StripeCardHolderNetwork, keyed by Stripe's snake_case names.
 * The billing address fields, their check results, dynamic_last4 and name are nullable, while
 * brand, country, cvc_check, expiry and last4 are declared non-null.
 */
package com.dravivan.android.feature.settings.payment.models

import com.google.gson.annotations.SerializedName

/**
 * Expiry month and year both arrive as Ints, unlike CardInfoNetwork's String month; the model
 * carries only last4 and dynamic_last4, never a full number.
 */
data class StripeCardNetwork(
    @SerializedName("id") val id: String,
    @SerializedName("object") val objectValue: String,
    @SerializedName("address_city") val addressCity: String? = null,
    @SerializedName("address_country") val addressCountry: String? = null,
    @SerializedName("address_line1") val addressLine1: String? = null,
    @SerializedName("address_line1_check") val addressLine1Check: String? = null,
    @SerializedName("address_line2") val addressLine2: String? = null,
    @SerializedName("address_state") val addressState: String? = null,
    @SerializedName("address_zip") val addressZip: String? = null,
    @SerializedName("address_zip_check") val addressZipCheck: String? = null,
    @SerializedName("brand") val brand: String,
    @SerializedName("country") val country: String,
    @SerializedName("cvc_check") val cvcCheck: String,
    @SerializedName("dynamic_last4") val dynamicLast4: String? = null,
    @SerializedName("exp_month") val expMonth: Int,
    @SerializedName("exp_year") val expYear: Int,
    @SerializedName("last4") val last4: String,
    @SerializedName("name") val name: String? = null
)
