/*
 * Gson model of an offer validation response that converts itself to the domain OfferValidation.
 * The raw offerValidationType string goes through filterRetentionOffer, and the optional voucher
 * supplies product id and platform.
 */
package com.dravivan.android.core.common.subscription.models

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.subscription.GooglePlayRetentionOfferProductTag
import com.google.gson.annotations.SerializedName

data class OfferValidationNetwork(
    @SerializedName("isEligible")
    val isEligible: Boolean,
    @SerializedName("offerValidationType")
    val type: String,
    @SerializedName("voucher")
    val voucher: OfferValidationVoucherNetwork?
) : DomainMapper<OfferValidation> {
    override fun toDomainObject(): OfferValidation {
        // Without a voucher, productId becomes an empty string and the platform is mapped from
        // null.
        return OfferValidation(
            isEligible = isEligible,
            type = GooglePlayRetentionOfferProductTag.filterRetentionOffer(type),
            productId = voucher?.productId ?: "",
            platform = Voucher.Platform.mapPlatformFromString(voucher?.platform)
        )
    }
}
