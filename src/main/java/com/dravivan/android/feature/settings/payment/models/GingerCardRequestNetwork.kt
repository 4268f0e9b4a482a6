package com.dravivan.android.feature.settings.payment.models

import unnamed.JsonField

/**
 * Serialized with camel-case key stripeToken but lower-case key zipcode.
 */
data class GingerCardRequestNetwork(
    @JsonField("stripeToken") val stripeToken: String,
    @JsonField("zipcode") val zipCode: String
)
