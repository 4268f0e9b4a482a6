package com.dravivan.android.common.subscription.models

import com.dravivan.android.common.base.mapper.DomainMapper
import com.dravivan.android.common.subscription.data.SubscriptionRepository
import unnamed.ln4

data class OfferValidationNetwork(
    @ln4("isEligible")
    val isEligible: Boolean,
    @ln4("offerValidationType")
    val type: String,
    @ln4("voucher")
    val voucher: OfferValidationVoucherNetwork?
) : DomainMapper<OfferValidation>{
    companion object {
        const val OFFER_VALIDATION_TYPE = "MONTH_TO_ANNUAL_UPGRADE"
    }

    /**
     * A missing voucher or an unrecognised platform string yields UNKNOWN; matching is exact and
     * case-sensitive, so "ios" also gives UNKNOWN.
     */
    private fun mapPlatform(): Voucher.Platform {
        return when (voucher?.platform) {
            "IOS" -> Voucher.Platform.IOS
            "ZUORA" -> Voucher.Platform.ZUORA
            "GOOGLE" -> Voucher.Platform.GOOGLE
            else -> Voucher.Platform.UNKNOWN
        }
    }

    /**
     * Only the exact string MONTH_TO_ANNUAL_UPGRADE maps to an upgrade; any other type gives null.
     */
    private fun mapValidationTypeToUpgrade() : SubscriptionRepository.Upgrade? {
        return when (type) {
            OFFER_VALIDATION_TYPE -> SubscriptionRepository.Upgrade.MONTH_TO_ANNUAL_UPGRADE
            else -> null
        }
    }

    /**
     * A null voucher or null voucher code leaves productId as an empty string, while isEligible
     * passes through unchanged.
     */
    override fun toDomainObject(): OfferValidation {
        return OfferValidation(
            isEligible = isEligible,
            type = mapValidationTypeToUpgrade(),
            productId = voucher?.productId ?: "",
            platform = mapPlatform())
    }

}
