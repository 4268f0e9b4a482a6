/*
 * Domain result of an offer check: eligibility, optional upgrade type, product id and voucher
 * platform.
 */
package com.dravivan.android.common.subscription.models

import com.dravivan.android.common.subscription.data.SubscriptionRepository

data class OfferValidation(
    val isEligible: Boolean,
    val type: SubscriptionRepository.Upgrade?,
    val productId: String,
    val platform: Voucher.Platform
)
