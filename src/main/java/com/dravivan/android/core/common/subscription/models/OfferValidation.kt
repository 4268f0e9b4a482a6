package com.dravivan.android.core.common.subscription.models

import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag

/**
 * productId is empty when the response carried no voucher.
 */
data class OfferValidation(
    val isEligible: Boolean,
    val type: GooglePlayRetentionOfferProductTag?,
    val productId: String,
    val platform: Voucher.Platform
)
