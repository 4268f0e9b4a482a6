/*
 * Holds one activity card as Gson reads it from JSON and turns it into the domain
 * ContentActivityCard. Every field is copied across unchanged except cardType, whose raw string
 * goes through ContentActivityCard.CardType.toCardType; the nullable media ids, title and text
 * stay nullable.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.ContentActivityCard
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class ContentActivityCardNetwork(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("activityId") val activityId: Int,
    @field:SerializedName("ordinalNumber") val ordinalNumber: Int,
    @field:SerializedName("cardType") val cardType: String,
    @field:SerializedName("imageMediaId") val imageMediaId: Int?,
    @field:SerializedName("videoMediaId") val videoMediaId: Int?,
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("text") val text: String?
) : DomainMapper<ContentActivityCard> {
    /**
     * Each call builds a fresh ContentActivityCard from the current field values, leaving this
     * network object as it is.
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
