/*
 * Holds one card as the server sends it, with JSON keys bound through Gson's SerializedName alias,
 * and converts it field by field into the domain CardInfo.
 */
package com.dravivan.android.feature.settings.payment.models

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName as JsonField

data class CardInfoNetwork(
    @JsonField("card_last_four") val cardLastFour: String,
    @JsonField("card_exp_month") val cardExpMonth: String,
    @JsonField("card_exp_year") val cardExpYear: Int,
    @JsonField("card_type") val cardType: String,
    @JsonField("card_brand") val cardBrand: String,
    @JsonField("is_subscribed") val isSubscribed: Boolean
) : DomainMapper<CardInfo> {

    /**
     * Arguments are passed by position, so their order must match CardInfo's constructor; the
     * expiry month stays a String while the year stays an Int.
     */
    override fun toDomainObject() = CardInfo(
        cardLastFour,
        cardExpMonth,
        cardExpYear,
        cardType,
        cardBrand,
        isSubscribed
    )
}
