/*
 * Holds a voucher code and platform string; the code is exposed as productId.
 */
package com.dravivan.android.common.subscription.models

import unnamed.ln4

data class OfferValidationVoucherNetwork(
    @ln4("code")
    val productId: String?,
    @ln4("platform")
    val platform: String
)
