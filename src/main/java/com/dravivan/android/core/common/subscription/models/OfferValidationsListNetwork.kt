package com.dravivan.android.core.common.subscription.models

import unnamed.JsonName

/**
 * The list is read from the JSON key "offerValidations", not "items".
 */
data class OfferValidationsListNetwork(
    @field:JsonName("offerValidations")
    val items: List<OfferValidationNetwork>
)
