package com.dravivan.android.core.common.subscription.models

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import unnamed.SerializedKey

data class OfferValidationNetwork(
    @SerializedKey("isEligible")
    val isEligible: Boolean,
    @SerializedKey("offerValidationType")
    val type: String,
    @SerializedKey("voucher")
    val voucher: OfferValidationVoucherNetwork?
) : DomainMapper<OfferValidation> {
    /**
     * The wire type is never null, but filterRetentionOffer yields a nullable tag. With no
     * voucher, productId becomes "" and the platform is mapped from null.
     */
    override fun toDomainObject(): OfferValidation {
        return OfferValidation(
            isEligible = isEligible,
            type = GooglePlayRetentionOfferProductTag.filterRetentionOffer(type),
            productId = voucher?.productId ?: "",
            platform = Voucher.Platform.mapPlatformFromString(voucher?.platform)
        )
    }
}
