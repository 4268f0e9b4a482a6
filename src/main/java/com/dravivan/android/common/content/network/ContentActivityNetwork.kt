/*
 * Maps a deserialized activity response into the domain ContentActivity, ordering its variations
 * and cards by ordinal number.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.domain.ContentActivityVariation
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.google.gson.annotations.SerializedName

/**
 * One activity as the content service sends it, with its variations and cards. The format is the
 * name of a ContentActivity.ContentFormat.
 */
data class ContentActivityNetwork(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("primaryActivityGroupId") val primaryActivityGroupId: Int,
    @field:SerializedName("format") val format: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("slug") val slug: String?,
    @field:SerializedName("activityVariations") val activityVariations: List<ContentActivityVariation>,
    @field:SerializedName("activityCards") val activityCards: List<ContentActivityCardNetwork>
) : DomainMapper<ContentActivity> {
    /**
     * valueOf is case-sensitive and throws IllegalArgumentException when format names no constant,
     * which fails the whole mapping. sortedBy is stable, so cards with ordinals 2, 1, 2 come out
     * as 1, 2, 2 with the two 2s in arrival order. Cards are converted before sorting, so the
     * domain card's ordinal decides their order.
     */
    override fun toDomainObject() = ContentActivity(
        id = id,
        primaryActivityGroupId = primaryActivityGroupId,
        format = ContentActivity.ContentFormat.valueOf(format),
        name = name,
        slug = slug,
        variations = activityVariations.sortedBy { it.ordinalNumber },
        cards = activityCards.toDomainObjects().sortedBy { it.ordinalNumber }
    )
}
