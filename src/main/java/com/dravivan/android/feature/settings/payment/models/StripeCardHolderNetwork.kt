package com.dravivan.android.feature.settings.payment.models

import unnamed.JsonField

/**
 * Property objectValue maps the JSON key object, a Kotlin keyword.
 */
data class StripeCardHolderNetwork(
    @JsonField("id") val id: String,
    @JsonField("object") val objectValue: String,
    @JsonField("card") val card: StripeCardNetwork,
    @JsonField("type") val type: String
)
