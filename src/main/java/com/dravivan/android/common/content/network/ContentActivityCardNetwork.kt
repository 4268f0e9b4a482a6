package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.ContentActivityCard
import com.dravivan.android.core.common.base.mapper.DomainMapper
import unnamed.JsonName

data class ContentActivityCardNetwork(
    @field:JsonName("id") val id: Int,
    @field:JsonName("activityId") val activityId: Int,
    @field:JsonName("ordinalNumber") val ordinalNumber: Int,
    @field:JsonName("cardType") val cardType: String,
    @field:JsonName("imageMediaId") val imageMediaId: Int?,
    @field:JsonName("videoMediaId") val videoMediaId: Int?,
    @field:JsonName("title") val title: String?,
    @field:JsonName("text") val text: String?
) : DomainMapper<ContentActivityCard> {
    /**
     * Only cardType changes shape, from the raw string to CardType via toCardType. Every other
     * field, including the nullable media ids, title and text, is copied across unchanged.
     */
    override fun toDomainObject(): ContentActivityCard {
        return ContentActivityCard(
            id = id,
            activityId = activityId,
            ordinalNumber = ordinalNumber,
            cardType = ContentActivityCard.CardType.toCardType(cardType),
            imageMediaId = imageMediaId,
            videoMediaId = videoMediaId,
            title = title,
            text = text
        )
    }
}
