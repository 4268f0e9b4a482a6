package com.dravivan.android.feature.settings.payment.models

import unnamed.JsonField

/**
 * Address fields, dynamicLast4 and name are nullable with null defaults. Brand, country, cvcCheck,
 * expMonth, expYear and last4 are non-null and have no default. The expiry month is Int here but
 * String in CardInfoNetwork.
 */
data class StripeCardNetwork(
    @JsonField("id") val id: String,
    @JsonField("object") val objectValue: String,
    @JsonField("address_city") val addressCity: String? = null,
    @JsonField("address_country") val addressCountry: String? = null,
    @JsonField("address_line1") val addressLine1: String? = null,
    @JsonField("address_line1_check") val addressLine1Check: String? = null,
    @JsonField("address_line2") val addressLine2: String? = null,
    @JsonField("address_state") val addressState: String? = null,
    @JsonField("address_zip") val addressZip: String? = null,
    @JsonField("address_zip_check") val addressZipCheck: String? = null,
    @JsonField("brand") val brand: String,
    @JsonField("country") val country: String,
    @JsonField("cvc_check") val cvcCheck: String,
    @JsonField("dynamic_last4") val dynamicLast4: String? = null,
    @JsonField("exp_month") val expMonth: Int,
    @JsonField("exp_year") val expYear: Int,
    @JsonField("last4") val last4: String,
    @JsonField("name") val name: String? = null
)
