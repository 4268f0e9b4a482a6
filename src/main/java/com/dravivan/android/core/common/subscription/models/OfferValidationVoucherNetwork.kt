package com.dravivan.android.core.common.subscription.models

import unnamed.JsonName

/**
 * The JSON key "code" fills productId and may be absent, while platform is required.
 */
data class OfferValidationVoucherNetwork(
    @field:JsonName("code")
    val productId: String?,
    @field:JsonName("platform")
    val platform: String,
)
