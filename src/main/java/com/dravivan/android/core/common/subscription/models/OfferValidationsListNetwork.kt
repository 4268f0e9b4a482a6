/*
 * Gson wrapper that exposes the JSON array "offerValidations" as items.
 */
package com.dravivan.android.core.common.subscription.models

import com.google.gson.annotations.SerializedName

data class OfferValidationsListNetwork(
    @field:SerializedName("offerValidations")
    val items: List<OfferValidationNetwork>
)
