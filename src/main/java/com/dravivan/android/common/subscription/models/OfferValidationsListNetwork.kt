/*
 * Holds the list of OfferValidationNetwork items under the ln4 key offerValidations.
 */
package com.dravivan.android.common.subscription.models

import unnamed.ln4

data class OfferValidationsListNetwork(
    @ln4("offerValidations")
    val items: List<OfferValidationNetwork>
)
